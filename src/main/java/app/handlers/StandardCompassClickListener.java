/*
 * Starts the standard compass screen, first storing the explicit intent in the activity's shared
 * intent field, which that activity's other click handlers overwrite the same way.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CompassNavigatorActivity;
import com.quabetor.mobilenumberlocationtracker.StandardCompassActivity;

public class StandardCompassClickListener implements View.OnClickListener {
    public final CompassNavigatorActivity activity;

    public StandardCompassClickListener(CompassNavigatorActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity.getApplicationContext(), StandardCompassActivity.class);
        activity.startActivity(activity.intent);
    }
}
