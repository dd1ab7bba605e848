/*
 * Checks the phone-contacts list and the contact details screen against FakeContacts. The list is
 * expected to show the single contact with a normalized number and the operator and state looked
 * up from it. Tapping the row yields an intent that builds the details screen. The details screen
 * shows the same name, operator and logo, and its call and message buttons start tel: and sms:
 * intents.
 */
package com.quabetor.mobilenumberlocationtracker;

import static com.quabetor.mobilenumberlocationtracker.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Phone contacts with operator and state, and a contact's details. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void contactsListOperatorAndStateAndOpenDetailsWithCallAndSms() throws Exception {
        // The fake provider is installed before the activity exists, so the contact queries reach
        // it.
        FakeContacts.install();
        PhoneContactsActivity activity = Robolectric.setupActivity(PhoneContactsActivity.class);
        // Contacts load outside the main thread. The loop sleeps 50 ms and idles up to 100 times
        // (about five seconds) until a row appears. If none appears, getChildAt(0) returns null
        // and the next line throws.
        for (int i = 0; i < 100 && activity.recyclerView.getChildCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("Asha", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // The provider stores "+91 98101-23456", so the expected "9810123456" shows that the list
        // drops the country code, spaces and dashes.
        assertEquals("9810123456", ((TextView) row.findViewById(R.id.tvNumber)).getText().toString());
        assertEquals("AirtelIndia", ((TextView) row.findViewById(R.id.tvOpertaor)).getText().toString());
        assertEquals("Delhi", ((TextView) row.findViewById(R.id.tvState)).getText().toString());

        row.findViewById(R.id.linerLayout).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The intent started by the row click is used as-is to build the details activity.
        PhoneContactDetailsActivity details = Robolectric.buildActivity(PhoneContactDetailsActivity.class, open).setup().get();
        assertEquals("Asha", details.nameText.getText().toString());
        assertEquals("AirtelIndia", details.operatorText.getText().toString());
        assertEquals(R.drawable.airtelindia, shadowOf(details.displayImage.getDrawable()).getCreatedFromResId());
        details.callButton.performClick();
        assertEquals("tel:9810123456", shadowOf(details).getNextStartedActivity().getDataString());
        details.messageButton.performClick();
        assertEquals("sms:9810123456", shadowOf(details).getNextStartedActivity().getDataString());
    }
}
