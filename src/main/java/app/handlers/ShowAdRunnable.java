/*
 * Leaves the splash screen for MainActivity, first showing the interstitial ad if one is loaded.
 * With an ad, the progress dialog stays up and SplashAdClosedListener navigates once the ad
 * closes. Without an ad, MainActivity starts at once and the dialog is dismissed.
 */
package app.handlers;

import android.content.Intent;

import com.quabetor.mobilenumberlocationtracker.MainActivity;
import com.quabetor.mobilenumberlocationtracker.SplashActivity;

public class ShowAdRunnable implements Runnable {
    public final SplashActivity activity;

    public ShowAdRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.show();
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
            // The navigation and the dialog dismissal move to SplashAdClosedListener, which runs
            // when the ad closes.
            activity.interstitialAd.setAdListener(new SplashAdClosedListener(this));
        } else {
            Intent intent = new Intent(activity.getApplicationContext(),
                    MainActivity.class);
            activity.startActivity(intent);
            activity.progressDialog.dismiss();
        }

    }
}
