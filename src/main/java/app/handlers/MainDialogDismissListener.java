/*
 * Closes the given dialog when clicked; the MainActivity passed in is not stored.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.MainActivity;

public class MainDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public MainDialogDismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        dialog.dismiss();

    }
}
