/*
 * Runs when the start button is tapped after a country has been chosen. It saves the country to
 * the Country preferences and marks the first launch as done. It then shows the progress dialog
 * and either shows a loaded interstitial ad, leaving navigation to AdClosedListener, or opens
 * MainActivity at once.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.MainActivity;

import app.model.Country;

public class CountrySelectListener implements View.OnClickListener {
    public final Country country;
    public final CountryItemClickListener owner;

    public CountrySelectListener(CountryItemClickListener owner, Country country) {
        this.owner = owner;
        this.country = country;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor1 = owner.owner.owner.activity.getSharedPreferences(
                "Country", Context.MODE_PRIVATE).edit();
        editor1.putString("Name", country.name);
        editor1.putString("Country_code", country.nameCode);
        editor1.putString("Phone_Code", country.phoneCode);
        editor1.putString("imgage", country.image);
        // apply writes to disk in the background, while commit below writes synchronously before
        // it returns.
        editor1.apply();
        SharedPreferences.Editor editor = owner.owner.owner.activity.getSharedPreferences(
                "androidhive-welcome", Context.MODE_PRIVATE).edit();
        // The flag is stored as false, so later launches no longer read as the first.
        editor.putBoolean("IsFirstTimeLaunch", false);
        editor.commit();
        owner.owner.owner.activity.progressDialog.show();
        if (owner.owner.owner.activity.interstitialAd.isLoaded()) {
            owner.owner.owner.activity.interstitialAd.show();
            // AdClosedListener opens MainActivity and dismisses the progress dialog once the ad is
            // closed, so this branch does not navigate itself.
            owner.owner.owner.activity.interstitialAd.setAdListener(new AdClosedListener(this));
        } else {
            // Without a loaded ad, navigation happens at once and the progress dialog shown above
            // is dismissed straight away.
            Intent intent = new Intent(owner.owner.owner.activity.getApplicationContext(), MainActivity.class);
            owner.owner.owner.activity.startActivity(intent);
            owner.owner.owner.activity.progressDialog.dismiss();
        }
    }
}
