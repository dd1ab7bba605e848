/*
 * Handles the closing of the interstitial ad shown after a country is confirmed: it requests the
 * next ad, opens MainActivity and hides the progress dialog. It reaches the splash activity
 * through the owner chain CountrySelectListener, CountryItemClickListener, CountryListAdapter and
 * CountryPickerClickListener.
 */
package app.handlers;

import android.content.Intent;

import com.quabetor.mobilenumberlocationtracker.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdClosedListener extends AdListener {
    public final CountrySelectListener countrySelectListener;

    public AdClosedListener(CountrySelectListener countrySelectListener) {
        this.countrySelectListener = countrySelectListener;
    }

    @Override
    public void onAdClosed() {
        // Loading again here gives the shared interstitial a new ad, because each ad is shown only
        // once.
        countrySelectListener.owner.owner.owner.activity.interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        Intent intent = new Intent(countrySelectListener.owner.owner.owner.activity.getApplicationContext(),
                MainActivity.class);
        countrySelectListener.owner.owner.owner.activity.startActivity(intent);
        countrySelectListener.owner.owner.owner.activity.progressDialog.dismiss();
    }
}
