// Stand-in for the Facebook Audience Network SDK (not served here): a native ad that never loads.
// Each load answers NO_FILL later on the main thread, to the listener set by then.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        adListener = listener;
    }

    public void loadAd() {
        AdError.postNoFill(this, () -> adListener);
    }
}
