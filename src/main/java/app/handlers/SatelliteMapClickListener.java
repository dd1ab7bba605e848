/*
 * Launches the map-compass screen in satellite mode: it builds an explicit intent in the
 * activity's shared intent field, puts "satelite" under "key", and starts it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CompassNavigatorActivity;
import com.quabetor.mobilenumberlocationtracker.GoogleNomalCompassActivity;

public class SatelliteMapClickListener implements View.OnClickListener {
    public final CompassNavigatorActivity activity;

    public SatelliteMapClickListener(CompassNavigatorActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(activity.getApplicationContext(), GoogleNomalCompassActivity.class);
        activity.intent.putExtra("key", "satelite");
        activity.startActivity(activity.intent);
    }
}
