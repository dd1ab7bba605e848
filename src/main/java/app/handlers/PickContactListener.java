/*
 * Starts the system contact picker from the add-blocked-contact dialog. The chosen contact comes
 * back to ContactBlockActivity's result handling, where the dialog's name and number fields are
 * reachable because AddBlockContactListener stored them on that activity.
 */
package app.handlers;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

public class PickContactListener implements View.OnClickListener {
    public final AddBlockContactListener addBlockListener;

    public PickContactListener(AddBlockContactListener addBlockListener) {
        this.addBlockListener = addBlockListener;
    }

    @Override
    public void onClick(View v) {
        Intent contactPickerIntent = new Intent(
                Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The activity's result handling must match request code 1 to recognise this pick.
        addBlockListener.contactBlockActivity.startActivityForResult(contactPickerIntent, 1);
    }
}
