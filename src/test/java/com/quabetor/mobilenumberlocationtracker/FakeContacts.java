/*
 * Provides a read-only contacts provider for Robolectric tests. install() registers it under the
 * contacts authority. query() then answers phone-data URIs with a one-row number cursor and every
 * other URI with a one-row contact cursor. Selection, arguments and sort order are ignored, so
 * every lookup sees the same contact and number. The write methods change nothing.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** A contacts provider holding one contact, Asha, with the number +91 98101-23456. */
public class FakeContacts extends ContentProvider {

    /**
     * Registering under ContactsContract.AUTHORITY routes all contacts URIs in the test to this
     * provider.
     */
    static void install() {
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Phone data URIs have paths under "/data/phones". Any other path, including the contacts
        // list, gets the contact cursor below.
        if (uri.getPath().startsWith("/data/phones")) {
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            phones.addRow(new Object[]{"+91 98101-23456"});
            return phones;
        }
        MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
        // HAS_PHONE_NUMBER is 1, so a caller that checks it goes on to query this contact's
        // phones.
        contacts.addRow(new Object[]{"1", "Asha", 1});
        return contacts;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports that the provider is ready to answer queries.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
