/*
 * Confirms a block request: reads the trimmed number from the search activity's input, inserts it
 * as an original number into the platform's blocked-number provider, shows a success toast and
 * closes the dialog.
 */
package app.handlers;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.provider.BlockedNumberContract;
import android.widget.Toast;

public class BlockContactListener implements DialogInterface.OnClickListener {
    public final ConfirmBlockListener holder;

    public BlockContactListener(ConfirmBlockListener ba) {
        this.holder = ba;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentValues blockerValues = new ContentValues();
        // The holder gives access to the search activity whose edit text holds the number.
        String number = holder.searchActivity.editText.getText().toString().trim();
        blockerValues.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        // The returned URI is not checked, so the toast below follows any insert that returns.
        holder.searchActivity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, blockerValues);
        // cancel() then closes the confirmation dialog.
        Toast.makeText(holder.searchActivity.getApplicationContext(),
                "Contact has been blocked successfully", Toast.LENGTH_LONG).show();
        dialog.cancel();
    }
}
