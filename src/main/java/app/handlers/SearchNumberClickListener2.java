/*
 * When clicked, shows the progress dialog and stores a SerachNumberActivity intent on the
 * activity, then loads an interstitial ad.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

public class SearchNumberClickListener2 implements View.OnClickListener {
    public final CallerLoaction1Activity activity;
    public SearchNumberClickListener2(CallerLoaction1Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View arg0) {
        // activity.intent is assigned before the load because the ad dismissal and error callbacks
        // start whatever it holds.
        activity.progressDialog.show();
        activity.intent = new Intent(activity.getApplicationContext(), SerachNumberActivity.class);
        activity.loadInterstitialAd();
    }
}
