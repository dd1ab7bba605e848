/*
 * When clicked, shows the progress dialog and stores an STDCodeActivity intent on the activity,
 * then loads an interstitial ad.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.quabetor.mobilenumberlocationtracker.STDCodeActivity;

public class CallerStdCodeClickListener implements View.OnClickListener {
    public final CallerLoaction1Activity activity;
    public CallerStdCodeClickListener(CallerLoaction1Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View arg0) {
        // The intent must be in place before loadInterstitialAd, since the ad dismissal and error
        // callbacks start activity.intent.
        activity.progressDialog.show();
        activity.intent = new Intent(activity.getApplicationContext(), STDCodeActivity.class);
        activity.loadInterstitialAd();
    }
}
