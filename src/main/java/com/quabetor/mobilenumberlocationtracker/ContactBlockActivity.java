/*
 * Stores the block list in BlockedDatabase and mirrors it in a ListView. loadBlockedContacts reads
 * the table, turns each contact into a name/phone map and builds a new adapter. blockContact
 * inserts one row and then reloads, so the list matches the table after every add. nameEditText
 * and phoneEditText are never assigned in this class; blockContact and onActivityResult rely on
 * them being set by the add dialog first.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.BlockedDatabase;
import app.handlers.AddBlockContactListener;
import app.handlers.BlockedContactsAdapter;
import app.handlers.ContactBlockAdListener;
import app.model.BlockedContact;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's block list: add a typed or picked contact, delete one after a confirmation.
 */
public class ContactBlockActivity extends AppCompatActivity {

    public final Context context = this;
    public EditText nameEditText, phoneEditText;
    /**
     * Replaced as a whole by each reload rather than updated in place, so an index taken from an
     * older list may not match.
     */
    public ArrayList<BlockedContact> blockedContacts = new ArrayList<>();
    public BlockedDatabase databaseHelper;
    public ListView blockedList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_block);
        databaseHelper = new BlockedDatabase(this);
        blockedList = findViewById(R.id.lvBlockedContacts);
        ((Button) findViewById(R.id.btnAddBlock)).setOnClickListener(new AddBlockContactListener(this));

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new ContactBlockAdListener(this, adView));

        // Fills the list at start, so entries stored earlier show before any change.
        loadBlockedContacts();
    }

    /**
     * No check for empty or repeated values happens here. Blank fields insert a row of empty
     * strings, and the same number can be added twice.
     */
    public void blockContact() {
        ContentValues values = new ContentValues();
        values.put(BlockedDatabase.COLUMN_NAME, nameEditText.getText().toString().trim());
        values.put(BlockedDatabase.COLUMN_PHONE, phoneEditText.getText().toString().trim());
        // SQLiteDatabase.insert returns -1 on failure, and that value is not checked. The reload
        // then shows the table as it is.
        databaseHelper.getWritableDatabase().insert(BlockedDatabase.TABLE_NAME, null, values);
        loadBlockedContacts();
    }

    public void loadBlockedContacts() {
        // Reads the whole table on each call. The keys "name" and "phone" below must match the
        // from array given to the adapter.
        blockedContacts = databaseHelper.getBlockedList();
        ArrayList<Map<String, String>> rows = new ArrayList<>();
        for (BlockedContact contact : blockedContacts) {
            Map<String, String> row = new HashMap<>();
            row.put("name", contact.name);
            row.put("phone", contact.phoneNumber);
            rows.add(row);
        }
        // The from keys map by position to the view ids: "name" fills tvBlockedName and "phone"
        // fills tvBlockedNumber. The activity is passed in two parameters.
        blockedList.setAdapter(new BlockedContactsAdapter(this, this, rows, R.layout.blocked_contact_row,
                new String[]{"name", "phone"}, new int[]{R.id.tvBlockedName, R.id.tvBlockedNumber}));
    }

    /**
     * The contact picked by PickContactListener (request code 1) fills the dialog's name and number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker and a missing result all return early, leaving
        // the fields as they were.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            return;
        }
        Cursor contact = getContentResolver().query(data.getData(), null, null, null, null);
        if (contact != null && contact.moveToFirst()) {
            // The contact's _ID links it to its rows in the phone data table, which is queried
            // next.
            String id = contact.getString(contact.getColumnIndex(ContactsContract.Contacts._ID));
            nameEditText.setText(contact.getString(contact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
            // Only the first phone row is read. A contact with several numbers gives whichever row
            // the provider returns first, and one with no number leaves phoneEditText unchanged.
            Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
            if (phone != null && phone.moveToFirst()) {
                phoneEditText.setText(phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            }
            // Each cursor is closed whenever it is non-null, even when it held no rows.
            if (phone != null) {
                phone.close();
            }
        }
        if (contact != null) {
            contact.close();
        }
    }
}
