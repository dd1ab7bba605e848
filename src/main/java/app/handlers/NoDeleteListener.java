/*
 * Closes the delete confirmation dialog from its No button, leaving the blocked contact and the
 * list unchanged.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

public class NoDeleteListener implements View.OnClickListener {
    public final Dialog dialog;

    public NoDeleteListener(DeleteConfirmClickListener deleteConfirmClickListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
