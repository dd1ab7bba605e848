/*
 * Closes the CallerDialogActivity it was built with when the attached view is clicked.
 */
package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerDialogActivity;

public class FinishClickListener implements View.OnClickListener {
    public final CallerDialogActivity activity;
    public FinishClickListener(CallerDialogActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View arg0) {
       activity.finish();

    }
}
