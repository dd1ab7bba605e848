/*
 * Saves the contact entered in the add-blocked-contact dialog and then closes the dialog.
 * blockContact works from the name and number fields that AddBlockContactListener stored on the
 * activity when it opened this dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

public class SaveBlockListener implements View.OnClickListener {
    public final AddBlockContactListener addBlockListener;
    public final Dialog dialog;

    public SaveBlockListener(AddBlockContactListener addBlockListener, Dialog dialog) {
        this.addBlockListener = addBlockListener;
        this.dialog = dialog;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClick(View v) {
        addBlockListener.contactBlockActivity.blockContact();
        // The dialog is dismissed only after blockContact returns, so its fields are still in
        // place while they are read.
        dialog.dismiss();
    }
}
