/*
 * Launches the map-compass screen in normal mode: the click stores a new explicit intent in the
 * activity's shared intent field, puts "normal" under "key", and starts it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CompassNavigatorActivity;
import com.quabetor.mobilenumberlocationtracker.GoogleNomalCompassActivity;

public class NormalMapClickListener implements View.OnClickListener {
    public final CompassNavigatorActivity activity;

    public NormalMapClickListener(CompassNavigatorActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity.getApplicationContext(), GoogleNomalCompassActivity.class);
        activity.intent.putExtra("key", "normal");
        activity.startActivity(activity.intent);
    }
}
