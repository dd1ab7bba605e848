/*
 * Copies the suggestion the user taps into CountryFragment's selectedCountry, name and ISD code
 * fields. CountrySearchClickListener displays these fields, so a country is shown only after a
 * suggestion has been picked.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.Country;

/**
 * Stores the country picked from the suggestions.
 */
public class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final CountryFragment fragment;

    public CountryItemClickListener(CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This cast relies on the adapter having been built over the Country list.
        fragment.selectedCountry = (Country) parent.getItemAtPosition(position);
        fragment.selectedCountryName = fragment.selectedCountry.name;
        fragment.selectedIsdCode = fragment.selectedCountry.phoneCode;
    }

}
