/*
 * Handles the country search button. If a suggestion was picked, it shows the stored name and ISD
 * code. If not, it hides the result and puts an error on the field.
 */
package app.ui;

import android.view.View;

public class CountrySearchClickListener implements View.OnClickListener {
    public final CountryFragment fragment;

    public CountrySearchClickListener(CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CountryFragment.hideKeyboard(fragment.getActivity());

        // This checks the stored selection, not the field's text. Typing a valid name without
        // picking a suggestion still gives the error, and editing the text after a pick still
        // shows the earlier pick.
        if (fragment.selectedCountryName == null || fragment.selectedCountryName.equals("")) {
            fragment.resultLayout.setVisibility(View.INVISIBLE);
            fragment.searchView.setError("Invalid Country name.");
            fragment.searchView.requestFocus();
        } else {

            fragment.resultLayout.setVisibility(View.VISIBLE);
            fragment.countryNameView.setText(fragment.selectedCountryName);
            fragment.isdCodeView.setText(fragment.selectedIsdCode);
        }
    }
}
