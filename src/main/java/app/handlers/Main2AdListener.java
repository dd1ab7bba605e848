package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.Main2Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the main screen banner only after an ad loads and hides it on failure, so no blank ad area
 * remains.
 */
public class Main2AdListener extends AdListener {
    public final AdView adView;

    /**
     * Instantiates a new Main 2 ad listener.
     *
     * @param main2Activity the Main2 activity
     * @param adView        the ad view
     */
   public Main2AdListener(Main2Activity main2Activity, AdView adView) {
        this.adView = adView;
    }

    /* (non-Javadoc)
     * @see com.google.android.gms.ads.AdListener#onAdFailedToLoad(int)
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the failed banner takes no layout space.
        adView.setVisibility(View.GONE);
    }

    /* (non-Javadoc)
     * @see com.google.android.gms.ads.AdListener#onAdLoaded()
     */
    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
