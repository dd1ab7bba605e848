/*
 * Stores the suggestion the user taps in IsdCodeFragment's selection fields. The search button
 * reads the field's text instead.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.Country;

public class IsdItemClickListener implements AdapterView.OnItemClickListener {
    public final IsdCodeFragment fragment;

    public IsdItemClickListener(IsdCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedCountry = (Country) parent.getItemAtPosition(position);
        // Stores the country's name, not its code, in selectedIsoCode. The next search overwrites
        // it with the typed text.
        fragment.selectedIsoCode = fragment.selectedCountry.name;
    }
}
