/*
 * Copies the city the user picks from the suggestions into CityFragment's selection fields. The
 * search button's listener replaces selectedCityName with the typed text.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.PhoneContact;

public class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final CityFragment fragment;

    public CityItemClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This cast relies on the fragment's adapter being built over PhoneContact items.
        fragment.selectedCity = (PhoneContact) parent.getItemAtPosition(position);
        fragment.selectedCityName = fragment.selectedCity.name;
        fragment.selectedStdCode = fragment.selectedCity.stdCode;

    }
}
