/*
 * Closes the block confirmation dialog through cancel when its No button is pressed, and does
 * nothing else.
 */
package app.handlers;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(ConfirmBlockListener confirmBlockListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
