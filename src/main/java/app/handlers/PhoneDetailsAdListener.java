package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.PhoneContactDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the banner only after an ad loads. On failure it is hidden with GONE, so it takes no
 * layout space.
 */
public class PhoneDetailsAdListener extends AdListener {
    public final AdView adView;

    public PhoneDetailsAdListener(PhoneContactDetailsActivity activity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int i) {
 // Code to be executed when an ad request fails.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {// Code to be executed when an ad finishes loading.
        adView.setVisibility(View.VISIBLE);
    }
}
