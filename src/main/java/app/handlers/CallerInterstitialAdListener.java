/*
 * Handles the interstitial ad callbacks for CallerLoaction1Activity. It continues to the screen
 * stored in activity.intent once the ad is closed or cannot load. A click listener first shows the
 * progress dialog and sets activity.intent, so a load, an error or a dismissal always has a
 * destination to go to.
 */
package app.handlers;

import android.util.Log;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class CallerInterstitialAdListener implements InterstitialAdListener{
    public final CallerLoaction1Activity activity;
    public CallerInterstitialAdListener(CallerLoaction1Activity activity) {
        this.activity =activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e( activity.TAG, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e( activity.TAG, "Interstitial ad dismissed.");
        // The user moves on to the chosen screen only after closing the ad.
        activity.startActivity(activity.intent);


    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
        // On failure the progress dialog is closed and navigation still goes ahead, so a missing
        // ad does not block the user.
        activity.progressDialog.dismiss();
        activity.startActivity(activity.intent);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d( activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad

        activity.progressDialog.dismiss();
        // The progress dialog is closed before the ad is shown so it does not stay behind the ad.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d( activity.TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d( activity.TAG, "Interstitial ad impression logged!");
    }
}
