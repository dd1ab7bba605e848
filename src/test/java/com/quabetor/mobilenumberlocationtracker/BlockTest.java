/*
 * Runs ContactBlockActivity under Robolectric. The first test types a name and number into the add
 * dialog, checks the list and the data, then deletes through a row's delete icon, declining once
 * before confirming. The second installs fake contacts, triggers the picker and feeds back a
 * contact URI, so onActivityResult fills both fields.
 */
package com.quabetor.mobilenumberlocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The block list: add a typed or a picked contact, delete with confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BlockTest {

    @Test
    public void typedContactIsListedAndDeletedAfterConfirmation() {
        ContactBlockActivity block = Robolectric.setupActivity(ContactBlockActivity.class);
        block.findViewById(R.id.btnAddBlock).performClick();
        // getLatestDialog returns the add dialog that the btnAddBlock click just showed.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.txtName)).setText("Spam");
        ((EditText) add.findViewById(R.id.txtNumber)).setText("9810123456");
        add.findViewById(R.id.btnBlock).performClick();
        // Tapping block both stores the contact and closes the dialog.
        assertFalse(add.isShowing());
        assertEquals(1, block.blockedList.getAdapter().getCount());
        assertEquals("9810123456", block.blockedContacts.get(0).phoneNumber);

        // The row is built straight from the adapter, and the same row is clicked twice; each
        // click of its delete icon opens a new confirmation dialog.
        View row = block.blockedList.getAdapter().getView(0, null, block.blockedList);
        row.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        // Declining keeps the row, checked against the database itself, not just the list.
        assertEquals(1, block.databaseHelper.getBlockedList().size());
        row.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // After confirming, both the rebuilt list and the toast reflect the deletion.
        assertEquals(0, block.blockedList.getAdapter().getCount());
        assertEquals("successfully deleted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedContactFillsNameAndNumber() {
        // The fake provider must be installed before the activity starts, so the later queries
        // reach it.
        FakeContacts.install();
        ContactBlockActivity block = Robolectric.setupActivity(ContactBlockActivity.class);
        block.findViewById(R.id.btnAddBlock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgAllContact).performClick();
        // The picker is started for a result, which is what lets receiveResult route the reply to
        // onActivityResult with request code 1.
        Intent pick = shadowOf(block).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(block).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
        assertEquals("Asha", block.nameEditText.getText().toString());
        // The number is kept as the provider formats it, with its spaces and dash.
        assertEquals("+91 98101-23456", block.phoneEditText.getText().toString());
    }
}
