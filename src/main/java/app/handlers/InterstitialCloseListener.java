/*
 * Runs after the interstitial shown by InterstitialButtonListener is closed. It starts loading a
 * new ad, opens CallerLoaction1Activity and dismisses the progress dialog that the click left
 * showing.
 */
package app.handlers;

import android.content.Intent;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialCloseListener extends AdListener {

    public final InterstitialButtonListener listener;

    /**
     * Instantiates a new Interstitial close listener.
     *
     * @param buttonListener the button listener that showed the ad
     */
    public InterstitialCloseListener(InterstitialButtonListener buttonListener) {
        listener = buttonListener;
    }

    /* (non-Javadoc)
     * @see com.google.android.gms.ads.AdListener#onAdClosed()
     */
    @Override
    public void onAdClosed() {

        // The new request starts before leaving the screen, so on a later click
        // InterstitialButtonListener can find isLoaded() true again and show another ad.
        listener.activity.mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        listener.activity.intent = new Intent(listener.activity.getApplicationContext(), CallerLoaction1Activity.class);
        listener.activity.startActivity(listener.activity.intent);
        listener.activity.progressDialog.dismiss();

    }
}
