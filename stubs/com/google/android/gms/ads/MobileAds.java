// Stand-in for the Google Mobile Ads SDK (not served here): start-up call; there is no ad service to reach.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId, Object settings) {
        // Nothing to set up: no ad service is reachable.
    }
}
