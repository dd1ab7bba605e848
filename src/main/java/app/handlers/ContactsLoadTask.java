/*
 * Builds the phone-contacts list off the main thread and then shows it. The progress dialog is
 * shown before the work starts. Each contact's phone numbers are read from the contacts provider
 * and reduced to digits, then looked up for state, operator and image through the activity. The
 * results are collected in activity.contacts, and a new ContactAdapter on activity.recyclerView
 * shows that list once loading finishes.
 */
package app.handlers;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.ContactEntry;
import com.quabetor.mobilenumberlocationtracker.PhoneContactsActivity;

public class ContactsLoadTask extends AsyncTask<Void, Void, Void> {
    public final PhoneContactsActivity activity;
    public ContactsLoadTask(PhoneContactsActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog.show();
    }
    @Override
    public Void doInBackground(Void... arg0) {
        // The list is emptied first so that running the task again replaces the entries instead of
        // adding duplicates.
        activity.contacts.clear();
        ContentResolver cr = activity.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // A null cursor counts as zero rows, so the loop is skipped and an empty list is shown.
        int count = cur != null ? cur.getCount() : 0;
        if (count > 0) {
            while (cur != null && cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    // Runs a second query for each contact that has a number, filtered by that
                    // contact's ID, to get all of its phone rows.
                    Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // One entry is made per phone row, so a contact with two numbers appears
                        // twice with the same name.
                        ContactEntry entry = new ContactEntry();
                        entry.name = name;
                        // Example: "+91 (98765) 43-210" becomes "+91 (98765) 43210" here,
                        // "+919876543210" after the brackets and spaces go, "9876543210" once
                        // every "+91" is removed, and it stays unchanged through the final
                        // non-digit filter.
                        String noSymbols = phoneNo.replaceAll("\\_", "").replaceAll("\\*", "").replaceAll("\\#", "").replaceAll("\\-", "");
                        String noBrackets = noSymbols.replaceAll("\\)", "").replaceAll("\\(", "").replaceAll(" ", "");
                        String noCountryCode = noBrackets.replaceAll("\\+91", "");
                        String digits = noCountryCode.replaceAll("[()\\s-]+", "").replaceAll("[\\D]", "").replaceAll("[^0-9]", "");
                        entry.phoneNumber = digits;
                        String state = activity.getState(digits);
                        // A null lookup shows the text "Number not found" as the state, and a null
                        // operator shows as an empty string.
                        if (state == null) {
                            state = "Number not found";
                        }
                        entry.state = state;
                        String operator = activity.getOperator(digits);
                        if (operator == null) {
                            operator = "";
                        }
                        entry.operator = operator;
                        entry.image = activity.getOperatorImageKey(digits);
                        activity.contacts.add(entry);
                    }
                    pCur.close();
                }
            }
        }
        if (cur != null) {
            cur.close();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        activity.progressDialog.dismiss();
        activity.recyclerView.setLayoutManager(
                new LinearLayoutManager(activity.getApplicationContext()));
        // A fresh adapter is built over the same list each time the task finishes, with a vertical
        // LinearLayoutManager set just before it.
        PhoneContactsActivity.ContactAdapter adapter = activity.new ContactAdapter(activity.getApplicationContext(), activity.contacts);
        activity.recyclerView.setAdapter(adapter);
        activity.progressDialog.dismiss();
        adapter.notifyDataSetChanged();
    }
}
