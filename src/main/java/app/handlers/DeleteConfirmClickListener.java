/*
 * Opens a yes/no dialog before a blocked contact row is deleted. It holds the adapter and the row
 * position so that ConfirmDeleteListener, attached to Yes, can find the contact through
 * owner.activity. NoDeleteListener, attached to No, just closes the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.R;

public class DeleteConfirmClickListener implements View.OnClickListener {

    public final BlockedContactsAdapter owner;
    public final int position;

    public DeleteConfirmClickListener(BlockedContactsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog;
        // A new dialog is built on every tap, and both button listeners receive it so that they
        // can dismiss it.
        dialog = new Dialog(owner.activity.context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.setContentView(com.quabetor.mobilenumberlocationtracker.R.layout.alert_dailog);
        // The transparent background lets the layout's own shape show instead of the theme's
        // window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        Button btnNoDeleteDialog = dialog.findViewById(com.quabetor.mobilenumberlocationtracker.R.id.btnNo);
        Button btnYesDeleteDialog = dialog.findViewById(com.quabetor.mobilenumberlocationtracker.R.id.btnYes);
        btnNoDeleteDialog.setOnClickListener(new NoDeleteListener(this, dialog));
        btnYesDeleteDialog.setOnClickListener(new ConfirmDeleteListener(this, dialog));
        dialog.show();
    }
}
