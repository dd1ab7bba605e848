/*
 * After the splash interstitial closes, requests the next ad into the same interstitial, opens
 * MainActivity and dismisses the progress dialog that ShowAdRunnable left showing.
 */
package app.handlers;

import android.content.Intent;

import com.quabetor.mobilenumberlocationtracker.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class SplashAdClosedListener extends AdListener {

    public final ShowAdRunnable owner;

    public SplashAdClosedListener(ShowAdRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        // The request is made before navigating, so the shared interstitial is already loading a
        // new ad for its next isLoaded check.
        owner.activity.interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        Intent intent = new Intent(owner.activity.getApplicationContext(),
                MainActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.progressDialog.dismiss();
    }
}
