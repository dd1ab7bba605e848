package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.MainActivity;

/**
 * Exit button of the rating dialog: closes the dialog and every screen of the app.
 */
public class ExitButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitButtonListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
