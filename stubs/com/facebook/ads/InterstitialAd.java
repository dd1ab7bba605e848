// Stand-in for the Facebook Audience Network SDK (not served here): a full-screen ad that never loads.
// Each load answers NO_FILL later on the main thread, to the listener set by then.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        AdError.postNoFill(this, () -> adListener);
    }

    public boolean show() {
        return false;
    }
}
