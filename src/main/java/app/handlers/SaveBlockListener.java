package app.handlers;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * Block button of the add-block dialog. blockContact() runs before the dismiss, so the dialog's
 * fields are still showing while it runs.
 */
public class SaveBlockListener implements View.OnClickListener {
    public final AddBlockContactListener activity;
    public final Dialog bDialog;

    public SaveBlockListener(AddBlockContactListener activity, Dialog bDialog) {
        this.activity = activity;
        this.bDialog = bDialog;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClick(View v) {
        activity.contactBlockActivity.blockContact();
        bDialog.dismiss();
    }
}
