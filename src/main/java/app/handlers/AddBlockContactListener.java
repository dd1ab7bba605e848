/*
 * Opens a dialog for adding a blocked contact when its view is clicked. The dialog's name and
 * number fields are stored on ContactBlockActivity, so blockContact and the contact-picker result
 * can use them after this method returns. Cancel closes the dialog, Block saves and then closes
 * it, and the contacts icon starts the system contact picker.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.R;

import com.quabetor.mobilenumberlocationtracker.ContactBlockActivity;

public class AddBlockContactListener implements View.OnClickListener {

    public final ContactBlockActivity contactBlockActivity;

    public AddBlockContactListener(ContactBlockActivity contactBlockActivity) {
        this.contactBlockActivity = contactBlockActivity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog;
        // A new dialog is built on every click, so its views and listeners never carry over from
        // an earlier opening.
        dialog = new Dialog(contactBlockActivity.context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.setContentView(com.quabetor.mobilenumberlocationtracker.R.layout.add_block_contact);
        // The transparent window background lets the layout's own background show in place of the
        // theme's frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        ImageView imgAllContact = dialog.findViewById(com.quabetor.mobilenumberlocationtracker.R.id.imgAllContact);
        // These fields are overwritten on every click, so the activity always points at the fields
        // of the dialog opened most recently.
        contactBlockActivity.nameEditText = dialog.findViewById(com.quabetor.mobilenumberlocationtracker.R.id.txtName);
        contactBlockActivity.phoneEditText = dialog.findViewById(com.quabetor.mobilenumberlocationtracker.R.id.txtNumber);
        Button btnBlock = dialog.findViewById(com.quabetor.mobilenumberlocationtracker.R.id.btnBlock);
        Button btnCancle = dialog.findViewById(com.quabetor.mobilenumberlocationtracker.R.id.btnCancle);
        // Each button listener receives this dialog so that it can dismiss it.
        btnCancle.setOnClickListener(new DismissDialogListener(this, dialog));
        btnBlock.setOnClickListener(new SaveBlockListener(this, dialog));
        imgAllContact.setOnClickListener(new PickContactListener(this));
        dialog.show();
    }
}
