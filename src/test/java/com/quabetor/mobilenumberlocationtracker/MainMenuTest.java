/*
 * Tests the main menu, its back-press rating dialog, its offline alert and the second menu. The
 * main screen is expected to request CALL_PHONE in onCreate and to seed default call-popup
 * settings. It also starts AppService and opens a screen or a store, share or web intent from each
 * image. Store buttons open market: URIs, and the last test shows that when no app resolves those,
 * the same buttons fall back to the Play web page. nextIntent pops the next started intent from
 * the activity's shadow.
 */
package com.quabetor.mobilenumberlocationtracker;

import static com.quabetor.mobilenumberlocationtracker.StartTest.idle;
import static com.quabetor.mobilenumberlocationtracker.StartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.hsalf.smilerating.SmileRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The main menu, the offline alert and the second menu. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * This returns null when nothing further was started.
     */
    static Intent nextIntent(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainMenuSeedsSettingsStartsServiceAndOpensEachEntry() {
        // Only create() is run here, which shows the permission request already happens in
        // onCreate, before start or resume.
        MainActivity created = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(Arrays.asList(shadowOf(created).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CALL_PHONE));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Setup seeds the defaults: incoming and outgoing are on, and afterCall holds "null",
        // meaning off.
        assertEquals("incoming", main.getSharedPreferences("incoming", 0).getString("key", null));
        assertEquals("outgoing", main.getSharedPreferences("outgoing", 0).getString("key", null));
        assertEquals("null", main.getSharedPreferences("afterCall", 0).getString("key", null));
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CALL_PHONE));
        assertEquals(AppService.class.getName(),
                shadowOf(main.getApplication()).getNextStartedService().getComponent().getClassName());

        main.findViewById(R.id.linerSerachNumber).performClick();
        assertEquals(SerachNumberActivity.class.getName(), nextStarted(main));
        main.callerLocationImage.performClick();
        assertEquals(Main2Activity.class.getName(), nextStarted(main));
        main.moreAppImage.performClick();
        assertEquals("market://details?id=" + main.getPackageName(), nextIntent(main).getDataString());
        main.gpsRouteImage.performClick();
        assertEquals("market://details?id=" + main.getString(R.string.gps_root_finder), nextIntent(main).getDataString());
        main.shareImage.performClick();
        // Sharing starts a chooser, so the actual share intent is unwrapped from EXTRA_INTENT.
        Intent share = nextIntent(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        main.privacyPolicyImage.performClick();
        assertEquals(main.getString(R.string.privacy_policy_url), nextIntent(main).getDataString());
    }

    @Test
    public void backOpensRatingDialogWhoseSmileysRateAndExitCloses() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        SmileRating smileys = rating.findViewById(R.id.smile_rating);
        // The fifth smiley opens this app's store page. The queue is then cleared, so the later
        // null check sees only what the second smiley starts, and that is nothing.
        smileys.getChildAt(4).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), nextIntent(main).getDataString());
        shadowOf(main).clearNextStartedActivities();
        smileys.getChildAt(1).performClick();
        assertNull(nextIntent(main));

        ((Button) rating.findViewById(R.id.btnExit)).performClick();
        assertFalse(rating.isShowing());
        // The exit button closes the dialog and finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineAlertShowsWithoutNetworkAndAgainOnOk() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before the broadcast makes the receiver see the device as
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("noConnectivity", true));
        idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("No Internet Connection Please Try Again....!!",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // OK is pressed while the network is still down, and the latest alert is then a different
        // instance, so the offline alert is raised again.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != alert);
        controller.destroy();
        // Destroying the activity is expected to unregister its connectivity receiver, leaving
        // none for that action.
        assertTrue(shadowOf(main.getApplication()).getReceiversForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE")).isEmpty());
    }

    @Test
    public void secondMenuOpensSearchCallerLocationAndStore() {
        Main2Activity menu = Robolectric.setupActivity(Main2Activity.class);
        menu.searchNumberImage.performClick();
        assertEquals(SerachNumberActivity.class.getName(), nextStarted(menu));
        menu.callerLocationImage.performClick();
        assertEquals(CallerLoaction1Activity.class.getName(), nextStarted(menu));
        menu.gpsRouteImage.performClick();
        assertEquals("market://details?id=" + menu.getString(R.string.gps_root_finder), nextIntent(menu).getDataString());
        menu.moreAppImage.performClick();
        assertEquals("market://details?id=" + menu.getPackageName(), nextIntent(menu).getDataString());
    }

    @Test
    public void storeButtonsOpenTheStoreWebPageWithoutAStoreApp() {
        Application app = RuntimeEnvironment.getApplication();
        String page = "http://play.google.com/store/apps/details?id=" + app.getString(R.string.gps_root_finder);
        // Only the web store page has a resolving activity. Once checkActivities is on, starting
        // the market: intent cannot succeed, so each store button must fall back to this page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Main2Activity menu = Robolectric.setupActivity(Main2Activity.class);
        CompassNavigatorActivity compass = Robolectric.setupActivity(CompassNavigatorActivity.class);
        // Activity checking is enabled after the three screens are set up, so only the clicks
        // below are subject to it.
        shadowOf(app).checkActivities(true);
        main.gpsRouteImage.performClick();
        assertEquals(page, nextIntent(main).getDataString());
        menu.gpsRouteImage.performClick();
        assertEquals(page, nextIntent(menu).getDataString());
        compass.findViewById(R.id.btnRate).performClick();
        assertEquals(page, nextIntent(compass).getDataString());
    }
}
