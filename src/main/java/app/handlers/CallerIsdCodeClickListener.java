/*
 * When clicked, shows the progress dialog and stores an ISDCodeActivity intent on the activity,
 * then loads an interstitial ad.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.quabetor.mobilenumberlocationtracker.ISDCodeActivity;

public class CallerIsdCodeClickListener implements View.OnClickListener {
    public final CallerLoaction1Activity activity;
    public CallerIsdCodeClickListener(CallerLoaction1Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View arg0) {

        // activity.intent is set before loading because the ad callbacks start activity.intent
        // when the ad is closed or fails.
        activity.progressDialog.show();
        activity.intent = new Intent(activity.getApplicationContext(), ISDCodeActivity.class);
        activity.loadInterstitialAd();

    }
}
