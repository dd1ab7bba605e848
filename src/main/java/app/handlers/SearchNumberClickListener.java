/*
 * Opens SerachNumberActivity from CallerDialogActivity, passing the caller's number in the
 * "phone_no" extra.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CallerDialogActivity;
import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

public class SearchNumberClickListener implements View.OnClickListener {

    public final CallerDialogActivity activity;

    public SearchNumberClickListener(CallerDialogActivity callerDialogActivity) {
        activity = callerDialogActivity;
    }

    @Override
    public void onClick(View v) {
        Intent openCallerIntent = new Intent(activity.getApplicationContext(), SerachNumberActivity.class);

        // The number is passed even when it is null, in which case the extra is present with a
        // null value.
        openCallerIntent.putExtra("phone_no", activity.number);
        activity.startActivity(openCallerIntent);

    }
}
