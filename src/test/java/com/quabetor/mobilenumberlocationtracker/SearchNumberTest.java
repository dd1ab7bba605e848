/*
 * Tests the search-number screen and the prefix database behind it. search() builds and sets up
 * the activity with an intent, then drains queued work. A typed or passed-in number should fill
 * the operator, state and logo and place one map marker with the camera on it. Call, SMS,
 * add-contact and block act on the typed text without a search. Location updates registered while
 * the screen is open must be removed when it is destroyed. The last test queries NumberLookupDb
 * directly with three- and four-digit prefixes.
 */
package com.quabetor.mobilenumberlocationtracker;

import static com.quabetor.mobilenumberlocationtracker.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.view.View;

import app.data.NumberLookupDb;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Search a number, and the prefix lookup it rests on. */
@RunWith(RobolectricTestRunner.class)
public class SearchNumberTest {

    static SerachNumberActivity search(Intent intent) {
        SerachNumberActivity activity = Robolectric.buildActivity(SerachNumberActivity.class, intent).setup().get();
        // idle() lets map and lookup work queued during setup finish before the test reads any
        // views.
        idle();
        return activity;
    }

    @Test
    public void typedNumberShowsOperatorStateLogoAndMarker() {
        SerachNumberActivity activity = search(new Intent());
        activity.editText.setText("9810123456");
        activity.searshBtn.performClick();
        assertEquals(View.VISIBLE, activity.popup_layout.getVisibility());
        assertEquals("AirtelIndia", activity.network.getText().toString());
        assertEquals("Delhi", activity.state.getText().toString());
        // "9810123456" is expected to resolve to AirtelIndia in Delhi, with the airtelindia
        // drawable as its logo.
        assertEquals(R.drawable.airtelindia, shadowOf(activity.logoView.getDrawable()).getCreatedFromResId());
        Marker marker = activity.map.markers.get(0);
        assertEquals(1, activity.map.markers.size());
        assertEquals("Delhi", marker.getTitle());
        assertEquals(marker.getPosition(), activity.map.cameraTarget);
        // The camera is expected to target the single marker at zoom 5.
        assertEquals(5f, activity.map.cameraZoom, 0f);

        activity.editText.setText("1234");
        activity.searshBtn.performClick();
        // "1234" matches no prefix, so the search shows the "Number Not Found" toast.
        assertEquals("Number Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numberFromCallPopupIsLookedUpOnOpening() {
        // A number in the "phone_no" extra, as the call popup's search button sends, is looked up
        // when the screen opens, without a click.
        SerachNumberActivity activity = search(new Intent().putExtra("phone_no", "3131234567"));
        assertEquals(View.VISIBLE, activity.popup_layout.getVisibility());
        assertEquals("Zong", activity.network.getText().toString());
        assertEquals(R.drawable.zong, shadowOf(activity.logoView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void callSmsBlockAndAddActOnTheTypedNumber() {
        SerachNumberActivity activity = search(new Intent());
        activity.editText.setText("9810123456");
        // The call, SMS and add buttons read the text field directly, so no search is needed
        // first.
        activity.call_btn.performClick();
        assertEquals("tel:9810123456", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.sms_btn.performClick();
        assertEquals("sms:9810123456", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.add_btn.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("9810123456", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        activity.block_btn.performClick();
        // Confirming the block dialog queues the insert, so idle() must run before the resolver's
        // recorded inserts are read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        // The typed number is stored in the original_number column of the blocked-numbers insert.
        assertEquals("9810123456", shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString("original_number"));
    }

    @Test
    public void locationUpdatesEndWhenTheScreenCloses() {
        // With the location permission granted, setup registers location listeners, and destroy()
        // must remove every one of them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<SerachNumberActivity> controller = Robolectric.buildActivity(SerachNumberActivity.class, new Intent()).setup();
        idle();
        LocationManager locations = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        controller.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void prefixLookupMatchesThreeAndFourDigitPrefixes() {
        NumberLookupDb lookup = new NumberLookupDb(RuntimeEnvironment.getApplication());
        // One database handle is opened and passed to each findByNumber call.
        SQLiteDatabase db = lookup.getDatabase();
        assertEquals("AirtelIndia", lookup.findByNumber(db, "9810").operator);
        assertEquals("Zong", lookup.findByNumber(db, "313").operator);
        // Both the three-digit "313" and the four-digit "3131" resolve to Zong, and the four-digit
        // "9810" resolves to AirtelIndia.
        assertEquals("Zong", lookup.findByNumber(db, "3131").operator);
        assertNull(lookup.findByNumber(db, "123"));
        // "123" has no entry, and the two-digit "98" returns null even though "9810" exists, so a
        // shorter input is not matched against longer prefixes.
        assertNull(lookup.findByNumber(db, "98"));
    }
}
