/*
 * Exercises the call popup end to end under Robolectric, from the stored settings through
 * phone-state broadcasts to the activity each broadcast starts. Each setting is a single "key"
 * string in its own SharedPreferences file. A setting counts as on when it holds its own name and
 * off when it holds the string "null". setting() writes one value, and call() broadcasts a phone
 * state for a fixed number and returns whatever activity that broadcast started, or null. Every
 * test starts from setUp, which resets the receiver's static last state to idle, because that
 * static field outlives a single test and the tests assert on it.
 */
package com.quabetor.mobilenumberlocationtracker;

import static com.quabetor.mobilenumberlocationtracker.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.provider.BlockedNumberContract;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import app.handlers.PhoneStateReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The locator settings and the call popup they govern. */
@RunWith(RobolectricTestRunner.class)
public class CallPopupTest {

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // PhoneStateReceiver.lastState is static, so without this reset a state left by an earlier
        // test would carry into the next one.
        PhoneStateReceiver.lastState = TelephonyManager.CALL_STATE_IDLE;
    }

    void setting(String name, String value) {
        // commit() writes synchronously, so the value is stored before the broadcast that reads it
        // is sent.
        app.getSharedPreferences(name, 0).edit().putString("key", value).commit();
    }

    Intent call(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "9810123456"));
        // The broadcast is queued rather than delivered at once, so idle() must run before the
        // started activity is read.
        idle();
        // This returns null when the broadcast started nothing, which the tests treat as "no
        // popup".
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void switchesShowAndKeepTheSettings() {
        setting("incoming", "incoming");
        setting("outgoing", "null");
        setting("afterCall", "null");
        LoactorSettingsActivity settings = Robolectric.setupActivity(LoactorSettingsActivity.class);
        assertTrue(settings.incomingSwitch.isChecked());
        assertFalse(settings.outgoingSwitch.isChecked());
        // Turning afterCall on stores its own name, and turning incoming off stores "null", as the
        // two assertions below check.
        settings.afterCallSwitch.performClick();
        settings.incomingSwitch.performClick();
        assertEquals("afterCall", app.getSharedPreferences("afterCall", 0).getString("key", null));
        assertEquals("null", app.getSharedPreferences("incoming", 0).getString("key", null));
    }

    @Test
    public void ringingOpensThePopupOnlyWhileIncomingIsOn() {
        ServiceController<AppService> service = Robolectric.buildService(AppService.class).create();
        setting("incoming", "null");
        setting("afterCall", "null");
        assertNull(call(TelephonyManager.EXTRA_STATE_RINGING));
        // Ending the unanswered call returns the receiver to idle, so the next ringing broadcast
        // is read as a fresh call.
        call(TelephonyManager.EXTRA_STATE_IDLE);

        setting("incoming", "incoming");
        Intent popup = call(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(CallerDialogActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("9810123456", popup.getStringExtra("number"));

        // Once the service is destroyed, the idle broadcast no longer changes lastState, which
        // stays at ringing. This shows that delivery depends on the running service.
        service.destroy();
        call(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(TelephonyManager.CALL_STATE_RINGING, PhoneStateReceiver.lastState);
    }

    @Test
    public void missedAndOutgoingCallsFollowTheirSettings() {
        Robolectric.buildService(AppService.class).create();
        setting("incoming", "null");
        setting("outgoing", "outgoing");
        setting("afterCall", "afterCall");
        // With incoming off, ringing starts nothing. The idle that follows it (a call that rang
        // and ended) opens the popup because afterCall is on, and offhook opens it because
        // outgoing is on.
        assertNull(call(TelephonyManager.EXTRA_STATE_RINGING));
        assertEquals(CallerDialogActivity.class.getName(), call(TelephonyManager.EXTRA_STATE_IDLE).getComponent().getClassName());
        assertEquals(CallerDialogActivity.class.getName(), call(TelephonyManager.EXTRA_STATE_OFFHOOK).getComponent().getClassName());
        setting("afterCall", "null");
        // With afterCall off, returning to idle after the offhook call starts no popup.
        assertNull(call(TelephonyManager.EXTRA_STATE_IDLE));
    }

    @Test
    public void popupCallsTextsBlocksSearchesAndCloses() {
        // setup() runs the activity through create, start and resume, with the number supplied as
        // the "number" extra the receiver sends.
        CallerDialogActivity popup = Robolectric.buildActivity(CallerDialogActivity.class,
                new Intent().putExtra("number", "9810123456")).setup().get();
        // The popup window is expected to span the full screen width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, popup.getWindow().getAttributes().width);
        popup.findViewById(R.id.btnCallBack).performClick();
        assertEquals("tel:9810123456", shadowOf(popup).getNextStartedActivity().getDataString());
        popup.findViewById(R.id.btnSms).performClick();
        assertEquals("sms:9810123456", shadowOf(popup).getNextStartedActivity().getDataString());
        popup.findViewById(R.id.btnSearch).performClick();
        assertEquals("9810123456", shadowOf(popup).getNextStartedActivity().getStringExtra("phone_no"));
        popup.findViewById(R.id.btnBlock).performClick();
        // Confirming the block dialog queues the insert and the toast, so idle() must run before
        // either is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                shadowOf(popup.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("Number Is Blocked", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.btnClose).performClick();
        // The close button is expected to finish the popup activity.
        assertTrue(popup.isFinishing());
    }
}
