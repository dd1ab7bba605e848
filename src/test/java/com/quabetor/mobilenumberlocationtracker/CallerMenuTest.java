/*
 * Checks the caller-location menu under Robolectric. Each entry first shows the activity's
 * progressDialog. After queued work runs, the dialog is gone and the entry's screen has been
 * started. Two further tests cover the overlay-permission entry, which opens the system settings
 * screen for this package, and the auto-start dialog that appears as soon as the menu is set up.
 */
package com.quabetor.mobilenumberlocationtracker;

import static com.quabetor.mobilenumberlocationtracker.StartTest.idle;
import static com.quabetor.mobilenumberlocationtracker.StartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The caller location menu. */
@RunWith(RobolectricTestRunner.class)
public class CallerMenuTest {

    @Test
    public void eachEntryOpensItsScreenOnceTheAdFails() {
        CallerLoaction1Activity menu = Robolectric.setupActivity(CallerLoaction1Activity.class);
        // entries and screens are parallel arrays: clicking entries[i] must start screens[i], so
        // an added entry needs a matching class at the same index.
        int[] entries = {R.id.btnSearchNumber, R.id.btnPhoneContacts, R.id.btnIsdCode, R.id.btnStdCode,
                R.id.btnCompass, R.id.btnContactBlock, R.id.btnLocatorSettings};
        Class<?>[] screens = {SerachNumberActivity.class, PhoneContactsActivity.class, ISDCodeActivity.class,
                STDCodeActivity.class, CompassNavigatorActivity.class, ContactBlockActivity.class,
                LoactorSettingsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            menu.findViewById(entries[i]).performClick();
            // The dialog must already be showing straight after the click, before any queued work
            // has run.
            assertTrue(menu.progressDialog.isShowing());
            idle();
            assertFalse(menu.progressDialog.isShowing());
            // nextStarted is read only after idle(), because the screen is started only once the
            // dialog has closed.
            assertEquals(screens[i].getName(), nextStarted(menu));
        }
    }

    @Test
    public void overlayEntryAsksForTheDrawOverAppsPermission() {
        CallerLoaction1Activity menu = Robolectric.setupActivity(CallerLoaction1Activity.class);
        menu.findViewById(R.id.btnOverlayPermission).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        // The "package:" data URI points the settings screen at this app's own entry.
        assertEquals("package:" + menu.getPackageName(), intent.getDataString());
    }

    @Test
    public void autoStartDialogShowsAndCancelClosesIt() {
        Robolectric.setupActivity(CallerLoaction1Activity.class);
        // The auto-start dialog appears during setup, so no click is needed before reading the
        // latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((Button) dialog.findViewById(R.id.btnAutoStartCancel)).performClick();
        assertFalse(dialog.isShowing());
    }
}
