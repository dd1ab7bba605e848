/*
 * Handles the OK button of the no-connection dialog by checking the network again through the
 * receiver that created it.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;

public class RetryDialogClickListener implements DialogInterface.OnClickListener{
    public final NetworkChangeReceiver receiver;
    public final Context context;

    public RetryDialogClickListener(NetworkChangeReceiver receiver, Context context) {
        this.receiver =receiver;
        this.context =context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new dialog appears here if the device is still offline, and the current one is
        // cancelled afterwards.
        receiver.showNoInternetDialog(context);
        dialog.cancel();
    }
}
