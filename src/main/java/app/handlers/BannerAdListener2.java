package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.ISDCodeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the banner only once an ad has loaded and hides it when loading fails, so no empty ad slot
 * stays on screen.
 */
public class BannerAdListener2 extends AdListener {
    public final AdView adView;

    /**
     * Instantiates a new banner ad listener.
     *
     * @param activity     the ISD code activity
     * @param adView       the ad view
     */
    public BannerAdListener2(ISDCodeActivity activity, AdView adView) {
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
