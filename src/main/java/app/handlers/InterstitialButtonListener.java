/*
 * Routes a button click through an interstitial ad before opening CallerLoaction1Activity, using
 * the progressDialog, mInterstitialAd and intent fields of Main2Activity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.quabetor.mobilenumberlocationtracker.Main2Activity;

public class InterstitialButtonListener implements View.OnClickListener {
    /**
     * The Activity.
     */
    public final Main2Activity activity;

    public InterstitialButtonListener(Main2Activity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        activity.progressDialog.show();
        // When an ad is ready, navigation waits for InterstitialCloseListener, which opens the
        // screen and dismisses the progress dialog; otherwise both happen here at once.
        if (activity.mInterstitialAd.isLoaded()) {
            activity.mInterstitialAd.show();
            activity.mInterstitialAd.setAdListener(new InterstitialCloseListener(this));
        } else {

            activity.intent = new Intent(activity.getApplicationContext(), CallerLoaction1Activity.class);
            activity.startActivity(activity.intent);
            activity.progressDialog.dismiss();
        }
    }

}
