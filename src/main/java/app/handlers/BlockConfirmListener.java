package app.handlers;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.provider.BlockedNumberContract;
import android.widget.Toast;

import com.quabetor.mobilenumberlocationtracker.CallerDialogActivity;

public class BlockConfirmListener implements DialogInterface.OnClickListener {

    public final BlockNumberListener owner;
    /**
     * Instantiates a new Block confirm listener.
     *
     * @param blockNumberListener the block number listener
     */
    public BlockConfirmListener(BlockNumberListener blockNumberListener) {
        owner=blockNumberListener;
    }
    /**
     * Positive button of the block dialog. The dialog is dismissed in every case; a toast appears
     * only when a number was blocked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.activity.number != null) {
            ContentValues values = new ContentValues();
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER,
                    owner.activity.number);
            owner.activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
            Toast.makeText(owner.activity.getApplicationContext(), "Number Is Blocked",
                    Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();

    }
}
