/*
 * Asks for confirmation before blocking the caller's number: a click builds a Yes/No dialog, and
 * its buttons hand off to BlockConfirmListener and BlockCancelListener.
 */
package app.handlers;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.quabetor.mobilenumberlocationtracker.CallerDialogActivity;

public class BlockNumberListener implements View.OnClickListener
{

    public final CallerDialogActivity activity;

    public BlockNumberListener(CallerDialogActivity callerDialogActivity)
    {
        activity = callerDialogActivity;
    }

    /**
     * Blocking goes through BlockedNumberContract, which exists from API 24, hence the N
     * requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity.context);
        dialogBuilder.setMessage("Are you sure want to block the contact?");
        // Cancelable, so Back or an outside tap closes the dialog without blocking anything.
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("Yes", new BlockConfirmListener(this));
        dialogBuilder.setNegativeButton("No", new BlockCancelListener(this));
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

    }



}
