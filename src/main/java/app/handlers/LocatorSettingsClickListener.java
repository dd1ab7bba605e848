/*
 * When clicked, shows the progress dialog and stores a LoactorSettingsActivity intent on the
 * activity, then loads an interstitial ad.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.quabetor.mobilenumberlocationtracker.LoactorSettingsActivity;

public class LocatorSettingsClickListener implements View.OnClickListener {
    public final CallerLoaction1Activity activity;
    public LocatorSettingsClickListener(CallerLoaction1Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View arg0) {
        // The order is needed because the ad callbacks start activity.intent when the ad is closed
        // or fails, so it must already hold this screen.
        activity.progressDialog.show();
        activity.intent = new Intent(activity.getApplicationContext(), LoactorSettingsActivity.class);
        activity.loadInterstitialAd();
    }
}
