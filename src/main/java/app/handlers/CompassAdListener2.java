package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.StandardCompassActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the compass screen banner only after an ad loads and hides it when loading fails, so no
 * blank ad area remains.
 */
public class CompassAdListener2 extends AdListener {
    public final AdView adView;

    /**
     * Instantiates a new Compass ad listener.
     *  @param standardCompassActivity the standard compass activity
     * @param adView                  the ad view
     */
    public CompassAdListener2(StandardCompassActivity standardCompassActivity, AdView adView) {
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
