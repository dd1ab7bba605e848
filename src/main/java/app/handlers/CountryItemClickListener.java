/*
 * Applies a country chosen in the picker dialog to the splash screen. The country's code, dialing
 * prefix and flag are shown, the start button is given that country, and the dialog closes.
 */
package app.handlers;

import android.view.View;

import app.model.Country;

public class CountryItemClickListener implements View.OnClickListener {
    public final CountryListAdapter owner;
    public final int position;

    public CountryItemClickListener(CountryListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position indexes countries, which is the list the adapter's maps were built from, so
        // after a search it still points at the visible row.
        Country countryBean = owner.owner.activity.countries.get(position);
        owner.owner.activity.countryNameCodeText.setText(countryBean.nameCode);
        owner.owner.activity.phoneCodeText.setText("+" + countryBean.phoneCode);
        // The flag drawable is looked up by name at run time, and getIdentifier returns 0 when no
        // such drawable exists.
        int flagId = owner.owner.activity.getResources().getIdentifier("com.quabetor.mobilenumberlocationtracker:drawable/" + countryBean.image, null, null);
        owner.owner.activity.flagImage.setImageResource(flagId);
        // Replacing the start button's listener means only the country chosen last gets saved.
        owner.owner.activity.startButton.setOnClickListener(new CountrySelectListener(this, countryBean));
        owner.dialog.dismiss();
    }
}
