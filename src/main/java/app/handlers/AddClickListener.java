/*
 * Builds a contacts-provider insert intent from the search screen's number field and starts it, so
 * the contacts app does the saving, not this code.
 */
package app.handlers;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

/**
 * Opens the contacts app's new-contact screen with the typed number filled in.
 */
public class AddClickListener implements View.OnClickListener {
    public final SerachNumberActivity activity;

    public AddClickListener(SerachNumberActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        // The text is trimmed of surrounding spaces; an empty field still opens the form, just
        // with an empty number.
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, activity.editText.getText().toString().trim());
        activity.startActivity(intent);
    }
}
