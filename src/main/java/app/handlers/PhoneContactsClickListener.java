/*
 * When clicked, shows the progress dialog and stores a PhoneContactsActivity intent on the
 * activity, then loads an interstitial ad.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.quabetor.mobilenumberlocationtracker.PhoneContactsActivity;

public class PhoneContactsClickListener implements View.OnClickListener {
    public final CallerLoaction1Activity activity;
    public PhoneContactsClickListener(CallerLoaction1Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View arg0) {
        // activity.intent is set before the ad load because the interstitial callbacks start it
        // once the ad is closed or cannot be loaded.
        activity.progressDialog.show();
        activity.intent = new Intent(activity.getApplicationContext(), PhoneContactsActivity.class);
        activity.loadInterstitialAd();
    }
}
