package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.LoactorSettingsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the settings screen banner only after an ad loads and hides it on failure, so no blank ad
 * area remains.
 */
public class LoactorAdListener extends AdListener {
    public final AdView adView;

    /**
     * Instantiates a new settings ad listener.
     *
     * @param activity the settings activity
     * @param adView   the ad view
     */
   public LoactorAdListener(LoactorSettingsActivity activity, AdView adView) {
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
