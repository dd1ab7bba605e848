package app.handlers;

import android.content.DialogInterface;

/**
 * Negative button of the block dialog. cancel() closes it and also fires any cancel listener,
 * unlike dismiss().
 */
public class BlockCancelListener implements DialogInterface.OnClickListener {
    /**
     * Instantiates a new Block cancel listener.
     *
     * @param blockNumberListener the block number listener
     */
    public BlockCancelListener(BlockNumberListener blockNumberListener) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
