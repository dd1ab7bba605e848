/*
 * Shows the number search screen's AdView only while it holds an ad: it is hidden when loading
 * fails and shown once an ad loads.
 */
package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class SearchAdListener extends AdListener {
    public final AdView adView;

    public SearchAdListener(SerachNumberActivity searchNumberActivity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so a failed banner leaves no blank space.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
