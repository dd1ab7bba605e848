// Stand-in for the Facebook Audience Network SDK (not served here): renders a native ad, here as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }

    public enum Type {
        HEIGHT_300
    }
}
