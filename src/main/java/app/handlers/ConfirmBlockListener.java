/*
 * Asks for confirmation before a contact is blocked from the number search screen. Yes hands off
 * to BlockContactListener, which receives this listener and through it can reach searchActivity.
 * No cancels the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

public class ConfirmBlockListener implements View.OnClickListener {
    public final SerachNumberActivity searchActivity;

    public ConfirmBlockListener(SerachNumberActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(searchActivity.context);

        // set dialog message

        alertDialogBuilder
                .setMessage("Are you sure want to block the contact?")
                .setCancelable(true).setPositiveButton("Yes", new BlockContactListener(this))
                .setNegativeButton("No", new CancelDialogListener(this));

        // A new dialog is built and shown on every click of the block view.
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }
}
