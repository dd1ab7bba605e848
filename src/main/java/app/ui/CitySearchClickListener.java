package app.ui;

import android.view.View;

import app.model.PhoneContact;

public class CitySearchClickListener implements View.OnClickListener {
    public final CityFragment fragment;

    public CitySearchClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CityFragment.hideKeyboard(fragment.getActivity());

        // An empty field goes to the error branch; any typed text is searched.
        if (!"".equals(fragment.searchView.getText().toString())) {
            // Typed text replaces any picked suggestion. The match is exact and case-sensitive.
            fragment.selectedCityName = fragment.searchView.getText().toString();

            String name = fragment.selectedCityName;

            // Each non-matching row hides the result and sets the error. A later match clears the
            // error, shows the result and returns. An empty list changes nothing.
            for (int i = 0; i < fragment.cities.size(); i++) {
                PhoneContact city = fragment.cities.get(i);

                if (city.name.equals(name)){
                    fragment.selectedCityName =city.name;
                    fragment.selectedStdCode =city.stdCode;
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                    fragment.cityNameView.setText(fragment.selectedCityName);
                    fragment.stdCodeView.setText(fragment.selectedStdCode);
                    fragment.searchView.setError(null);

                    return;
                }
                else {

                    fragment.resultLayout.setVisibility(View.INVISIBLE);
                    fragment.searchView.setError("Invalid City name.");
                    fragment.searchView.requestFocus();

                }


            }
        } else {
            fragment.resultLayout.setVisibility(View.INVISIBLE);
            fragment.searchView.setError("Invalid City name.");
            fragment.searchView.requestFocus();

        }
    }
}
