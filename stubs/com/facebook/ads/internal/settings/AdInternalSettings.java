// Stand-in for the Facebook Audience Network SDK (not served here): test devices need no set-up.
package com.facebook.ads.internal.settings;

public class AdInternalSettings {
    private AdInternalSettings() {
    }

    public static void addTestDevice(String deviceId) {
    }
}
