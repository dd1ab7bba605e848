/*
 * Opens the details screen for one contact row. The row's contact fields are passed as
 * string-keyed extras.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.model.ContactEntry;
import com.quabetor.mobilenumberlocationtracker.PhoneContactDetailsActivity;
import com.quabetor.mobilenumberlocationtracker.PhoneContactsActivity;

public class ContactItemClickListener implements View.OnClickListener{
    public final PhoneContactsActivity.ContactAdapter adapter;
    public final ContactEntry contact;
    public ContactItemClickListener(PhoneContactsActivity.ContactAdapter adapter, ContactEntry contact) {
        this.adapter =adapter;
        this.contact =contact;
    }

    @Override
    public void onClick(View v) {
        // The intent is stored in the activity's shared intent field, and each click replaces the
        // intent left by the previous click.
        adapter.activity.intent = new Intent(adapter.activity.getApplicationContext(), PhoneContactDetailsActivity.class);
        // Each key is a plain string, so the screen reading these extras must use exactly the same
        // names: name, phoneNumber, operatorName, state and img.
        adapter.activity.intent.putExtra("name", contact.name);
        adapter.activity.intent.putExtra("phoneNumber", contact.phoneNumber);
        adapter.activity.intent.putExtra("operatorName",contact.operator);
        adapter.activity.intent.putExtra("state", contact.state);
        adapter.activity.intent.putExtra("img", contact.image);
        adapter.activity.startActivity(adapter.activity.intent);
    }
}
