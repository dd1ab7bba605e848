/*
 * Closes the given dialog when the view it is attached to is clicked; the activity passed to the
 * constructor is not kept.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerLoaction1Activity;

public class CallerDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public CallerDialogDismissListener(CallerLoaction1Activity activity, Dialog dialog) {
        this.dialog =dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
