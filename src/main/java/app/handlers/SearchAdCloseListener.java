/*
 * Runs after the interstitial shown by SearchButtonListener closes. It starts loading a fresh ad,
 * opens SerachNumberActivity and dismisses the progress dialog that the click showed.
 */
package app.handlers;

import android.content.Intent;

import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class SearchAdCloseListener extends AdListener {

    public final SearchButtonListener listener;

    /**
     * Instantiates a new Search ad close listener.
     *
     * @param searchButtonListener the search button listener
     */
    public SearchAdCloseListener(SearchButtonListener searchButtonListener) {
        listener = searchButtonListener;
    }

    /* (non-Javadoc)
     * @see com.google.android.gms.ads.AdListener#onAdClosed()
     */
    @Override
    public void onAdClosed() {

        // The reload begins before navigating away, so a later search click can find a ready ad
        // again.
        listener.activity.mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        listener.activity.intent = new Intent(listener.activity.getApplicationContext(), SerachNumberActivity.class);
        listener.activity.startActivity(listener.activity.intent);
        listener.activity.progressDialog.dismiss();

    }
}
