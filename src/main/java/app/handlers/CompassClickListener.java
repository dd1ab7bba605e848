/*
 * When clicked, shows the progress dialog and stores a CompassNavigatorActivity intent on the
 * activity, then loads an interstitial ad.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.quabetor.mobilenumberlocationtracker.CompassNavigatorActivity;

public class CompassClickListener implements View.OnClickListener {
    public final CallerLoaction1Activity activity;
    public CompassClickListener(CallerLoaction1Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View arg0) {
        // The order matters: the ad callbacks start whatever activity.intent holds, so it is
        // assigned before the ad load begins.
        activity.progressDialog.show();
        activity.intent = new Intent(activity.getApplicationContext(), CompassNavigatorActivity.class);
        activity.loadInterstitialAd();
    }
}
