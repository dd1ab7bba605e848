/*
 * Runs an ISD code search when the button is pressed. It compares the typed text with every
 * country's phone code and copies the matches. If there are none, it puts an error on the field;
 * otherwise it shows the matches as name and code rows in the fragment's result list.
 * matchedCountries and resultMaps are cleared first, so each search starts empty.
 */
package app.ui;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.R;

import java.util.HashMap;

import app.model.Country;

public class IsdSearchClickListener implements View.OnClickListener {
    public final IsdCodeFragment fragment;

    public IsdSearchClickListener(IsdCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        IsdCodeFragment.hideKeyboard(fragment.getActivity());
        // The list is made visible here, and the no-match branch hides it again.
        fragment.resultList.setVisibility(View.VISIBLE);
        fragment.selectedIsoCode = fragment.searchView.getText().toString();

        String typedCode = fragment.selectedIsoCode;
        fragment.matchedCountries.clear();
        fragment.resultMaps.clear();

        for (int i = 0; i < fragment.countries.size(); i++) {
            Country candidate = fragment.countries.get(i);
            // This is an exact string comparison, so the typed text must equal phoneCode as
            // written in the XML. Extra spaces give no match.
            if (candidate.phoneCode.equals(typedCode)) {
                // A copy is stored, not the shared object, so matchedCountries holds its own
                // Country objects rather than the entries in countries.
                Country country=new Country();
                country.image=candidate.image;
                country.phoneCode=candidate.phoneCode;
                country.name=candidate.name;
                country.nameCode=candidate.nameCode;

                fragment.matchedCountries.add(country);
            }
        }

        // Empty input also ends up here, unless some country has an empty phone code.
        if (fragment.matchedCountries.size() == 0) {

            fragment.resultList.setVisibility(View.INVISIBLE);
            fragment.searchView.setError("Invalid ISO code.");
            fragment.searchView.requestFocus();

        } else {

            for (int i = 0; i < fragment.matchedCountries.size(); i++) {

                Country match = fragment.matchedCountries.get(i);

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("name", match.name);

                map.put("code", match.phoneCode);
                 fragment.resultMaps.add(map);

            }

            String[] fields = { "name", "code"};
            // from and to pair by index: name goes to tvDisplayCountryName and code to
            // tvDisplayISDCode. A new adapter on each search makes the list show the current
            // resultMaps.
            IsdResultAdapter isdResultAdapter = new IsdResultAdapter(fragment,fragment.getContext(), fragment.resultMaps, R.layout.all_isocode_wise_display, fields, new int[] {
                    R.id.tvDisplayCountryName, R.id.tvDisplayISDCode });

            fragment.resultList.setAdapter(isdResultAdapter);

        }

    }
}
