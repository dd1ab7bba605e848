package app.handlers;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.provider.BlockedNumberContract;
import android.widget.Toast;

/**
 * Positive button of the block confirmation. The typed number is reached through the holder's
 * activity.
 */
public class BlockContactListener implements DialogInterface.OnClickListener {
    public final ConfirmBlockListener holder;

    public BlockContactListener(ConfirmBlockListener ba) {
        this.holder = ba;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentValues blockerValues = new ContentValues();
        String text = holder.searchActivity.editText.getText().toString();
        String number = text.trim();
        blockerValues.put("original_number", number);
        holder.searchActivity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, blockerValues);
        // 1 is LENGTH_LONG. cancel() then closes the confirmation dialog.
        Toast block_successfully = Toast.makeText(holder.searchActivity.getApplicationContext(), "Contact has been blocked successfully", 1);
        block_successfully.show();
        dialog.cancel();
    }
}
