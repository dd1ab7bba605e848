package app.handlers;

import android.location.Location;
import android.location.LocationListener;

import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

/**
 * Keeps each new fix in the search screen's lat and longi.
 */
public class LocationListener2 implements LocationListener {
    public final SerachNumberActivity activity;

    public LocationListener2(SerachNumberActivity act) {
        activity = act;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.lat = location.getLatitude();
        activity.longi = location.getLongitude();
    }
}
