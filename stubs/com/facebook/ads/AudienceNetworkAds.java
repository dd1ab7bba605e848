// Stand-in for the Facebook Audience Network SDK (not served here): start-up calls; there is no ad service to reach.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Nothing to set up: no ad service is reachable.
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
