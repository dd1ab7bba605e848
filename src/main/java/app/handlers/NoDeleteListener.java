package app.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * "No" button of the delete confirmation; it closes the dialog and keeps the contact.
 */
public class NoDeleteListener implements View.OnClickListener {
    public final Dialog aDialog1;

    public NoDeleteListener(DeleteConfirmClickListener deleteConfirmClickListener, Dialog aDialog) {
        this.aDialog1 = aDialog;
    }

    @Override
    public void onClick(View v) {
        aDialog1.dismiss();
    }
}
