/*
 * Shows or hides a banner ad view depending on whether its ad loaded: a failed load collapses the
 * view with GONE so it takes no space, and a successful load makes it VISIBLE.
 */
package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.STDCodeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class AdVisibilityListener extends AdListener {
    public final AdView adView;

    public AdVisibilityListener(STDCodeActivity activity, AdView view) {
        adView = view;
    }

    @Override
    public void onAdFailedToLoad(int code) {
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
