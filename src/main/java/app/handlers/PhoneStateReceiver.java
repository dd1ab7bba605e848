/*
 * Turns phone-state broadcasts into call events for subclasses. Each broadcast's state string is
 * mapped to a TelephonyManager call state. Changes between states are then sorted into ringing,
 * missed, incoming-ended, outgoing-started and outgoing-ended callbacks. The call state is kept in
 * static fields, so it carries over between broadcasts and receiver instances.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Date;

public abstract class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * Static, so the last state, direction and start time persist from one broadcast to the next
     * within the process.
     */
    public static String phoneNumber;
    public static int lastState;
    public static boolean isIncoming;
    public static Date stateStartTime;

    /**
     * Example: RINGING then OFFHOOK then IDLE calls onRinging, then nothing, then
     * onIncomingCallEnded with the ringing time as start. IDLE to OFFHOOK then IDLE calls
     * onOutgoingCallStarted and then onOutgoingCallEnded.
     */
    public void onCallStateChanged(Context context, int state, String number) {
        // Repeated broadcasts for the same state are ignored. Because lastState starts at 0, which
        // is CALL_STATE_IDLE, a first IDLE broadcast is ignored too.
        if (lastState == state) {
            //No change, debounce extras
            return;
        }
        phoneNumber = number;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:

                isIncoming = true;
                stateStartTime = new Date();
                onRinging(context, number, stateStartTime);

                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:

                // OFFHOOK right after RINGING means an incoming call was answered, so isIncoming
                // and the start time stay as set while ringing.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false;
                    stateStartTime = new Date();
                    onOutgoingCallStarted(context, phoneNumber, stateStartTime);

                }

                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // IDLE straight after RINGING means the call was never picked up. Otherwise the
                // stored isIncoming flag decides which end callback runs.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    //Ring but no pickup
                    onMissedCall(context, phoneNumber, stateStartTime);
                } else if (isIncoming) {

                    onIncomingCallEnded(context, phoneNumber, stateStartTime, new Date());
                } else {
                    onOutgoingCallEnded(context, phoneNumber, stateStartTime, new Date());
                }
                break;
        }

        // The new state is recorded only after the callbacks, so each branch above still sees the
        // previous state.
        lastState = state;
    }

    /**
     * Subclasses receive the number and the times recorded in the static fields, and end times are
     * taken when the state goes idle.
     */
    public abstract void onIncomingCallEnded(Context ctx, String number, Date start, Date end);

    public abstract void onOutgoingCallStarted(Context ctx, String number, Date start);

    public abstract void onOutgoingCallEnded(Context ctx, String number, Date start, Date end);

    public abstract void onMissedCall(Context ctx, String number, Date start);
    public abstract void onRinging(Context ctx, String number, Date start);

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onReceive(Context context, Intent intent) {

        // Only phone-state broadcasts are handled, and only when they carry an incoming number.
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {

            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            if (incomingNumber != null) {
                KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                if (myKM != null) {
                    // When the keyguard is up, a wake lock with ACQUIRE_CAUSES_WAKEUP turns the
                    // screen on. The lock has a 60-second timeout and is released straight away.
                    if (myKM.inKeyguardRestrictedInputMode()) {
                        Log.e("LLL_Screen : ", "OFF");
                        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                        if (powerManager != null) {
                            // Briefly wake the screen while the device is locked
                            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "YourServie");
                            wakeLock.acquire(60000L);
                            wakeLock.release();
                        }
                    } else {

                        Log.e("LLL_Screen : ", "ON");
                    }
                }


                // An unrecognised state string is handled as idle.
                int stateInt = TelephonyManager.CALL_STATE_IDLE;
                // Only the three known state strings are mapped, and any other value stays at
                // idle.
                if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    stateInt = TelephonyManager.CALL_STATE_IDLE;
                } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    stateInt = TelephonyManager.CALL_STATE_OFFHOOK;
                } else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    stateInt = TelephonyManager.CALL_STATE_RINGING;
                }

                onCallStateChanged(context, stateInt, incomingNumber);
            }
        }
    }
}
