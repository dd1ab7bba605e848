package app.handlers;

import android.content.Intent;
import android.view.View;

import app.model.ContactEntry;
import com.quabetor.mobilenumberlocationtracker.PhoneContactDetailsActivity;
import com.quabetor.mobilenumberlocationtracker.PhoneContactsActivity;

/**
 * Opens the detail screen for one contact row. The entry's fields are passed as intent extras.
 */
public class ContactItemClickListener implements View.OnClickListener{
    public final PhoneContactsActivity.ContactAdapter adapter;
    public final ContactEntry contact;
    public ContactItemClickListener(PhoneContactsActivity.ContactAdapter adapter, ContactEntry contact) {
        this.adapter =adapter;
        this.contact =contact;
    }

    @Override
    public void onClick(View v) {
        // The intent is kept on the outer activity field before being started.
        adapter.  PhoneContactsActivity2.intent = new Intent(adapter. PhoneContactsActivity2.getApplicationContext(), PhoneContactDetailsActivity.class);
        adapter. PhoneContactsActivity2.intent.putExtra("name", contact.name);
        adapter.  PhoneContactsActivity2.intent.putExtra("phoneNumber", contact.phoneNumber);
        adapter.  PhoneContactsActivity2.intent.putExtra("operatorName",contact. operator);
        adapter.  PhoneContactsActivity2.intent.putExtra("state", contact.state);
        // The detail screen reads these extras back under the same keys: name, phoneNumber,
        // operatorName, state and img.
        adapter.  PhoneContactsActivity2.intent.putExtra("img", contact.image);
        adapter  .   PhoneContactsActivity2.startActivity(adapter.  PhoneContactsActivity2.intent);
    }
}
