/*
 * Checks connectivity whenever a broadcast with extras arrives. If the device has no active
 * network, it shows a dialog the user cannot cancel.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.quabetor.mobilenumberlocationtracker.R;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public void showNoInternetDialog(Context context) {
          ConnectivityManager connectivityManager = (ConnectivityManager)
                  context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline.
        boolean connected = connectivityManager.getActiveNetworkInfo() != null;
        if (!connected) {
            // The only way out is the OK button. Its RetryDialogClickListener checks again, so the
            // dialog keeps coming back while the device stays offline.
            new AlertDialog.Builder(context)
                    .setTitle("Error")
                    .setMessage("No Internet Connection Please Try Again....!!")
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.text_ok), new RetryDialogClickListener(this,context))
                .show();
          }
          }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            showNoInternetDialog(context);
        }
    }
}
