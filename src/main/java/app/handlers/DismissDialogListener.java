/*
 * Closes the add-blocked-contact dialog from its cancel button without saving anything typed into
 * it.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(AddBlockContactListener activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
