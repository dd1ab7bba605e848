/*
 * Registers a CallReceiver for phone-state broadcasts in onCreate and removes it in onDestroy, so
 * call popups depend on this service being alive. Binding is not supported.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import app.handlers.CallReceiver;

/**
 * Started by MainActivity. While it runs, phone-state broadcasts reach the app's CallReceiver.
 */
public class AppService extends Service {

    public CallReceiver callReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        callReceiver = new CallReceiver();
        registerReceiver(callReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregisters the same instance created in onCreate. Without this, the receiver would stay
        // registered after the service is gone.
        unregisterReceiver(callReceiver);
        super.onDestroy();
    }
}
