package com.quabetor.mobilenumberlocationtracker;

import android.app.Application;

import b.h.rb;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {
    /**
     * This runs once per process, before any activity. Audience Network is initialized first, then,
     * outside the ad network's own process, the rb builder is configured and applied.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        if (AudienceNetworkAds.isInAdsProcess(getApplicationContext())) {
            return;
        }
        rb.b_2 builder = rb.f(this);
        builder.i = false;
        builder.j_2 = rb.j.Notification;
        builder.g = true;
        builder.a();
    }
}
