/*
 * Handles the map's my-location button on the compass screen. It checks which location providers
 * are on, preferring the network provider over GPS, and starts location updates to the given
 * LocationListener. It then places a My Location marker at that provider's last known position and
 * stores the coordinates on the activity. Returning false lets the map also run its default
 * my-location behaviour, while returning true consumes the click.
 */
package app.handlers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.quabetor.mobilenumberlocationtracker.GoogleNomalCompassActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MyLocationClickListener implements GoogleMap.OnMyLocationButtonClickListener {
    public final GoogleNomalCompassActivity activity;
    public final LocationListener locationListener;

    public MyLocationClickListener(GoogleNomalCompassActivity activity, LocationListener locationListener) {
        this.activity = activity;
        this.locationListener = locationListener;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onMyLocationButtonClick() {
        try {
            LocationManager mlocManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            boolean enabledGPS = mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean enabledNetwork = mlocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off there is nothing to query, so the click is left to the map.
            if (!enabledGPS && !enabledNetwork) {
                return false;
            } else {
                // Network is checked first, so GPS is used only when the network provider is off.
                if (enabledNetwork) {
                    // When neither location permission is granted, the method returns true, which
                    // consumes the click and stops the map's default action as well.
                    if ((activity.checkSelfPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                            && (activity.checkSelfPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        return true;
                    }
                    // Updates are requested with a 2000 ms minimum interval and a 10 m minimum
                    // distance and go to locationListener. The request outlives this call.
                    mlocManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 2000,
                            10, locationListener);
                    Location location = mlocManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    // When there is no cached fix yet, no marker is added and the map falls back
                    // to its default behaviour.
                    if (location == null) {
                        return false;
                    }
                    activity.latitude = location.getLatitude();
                    activity.longitude = location.getLongitude();
                    LatLng myPosition = new LatLng(activity.latitude, activity.longitude);
                    // Each click adds another marker, and this code does not remove earlier ones.
                    activity.googleMap.addMarker(new MarkerOptions().position(myPosition).title("My Location"));
                } else if (enabledGPS) {
                    // This is the same permission gate as in the network branch, consuming the
                    // click when neither permission is granted.
                    if ((activity.checkSelfPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                            && (activity.checkSelfPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        return true;
                    }
                    mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10,
                            locationListener);
                    Location location = mlocManager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) {
                        return false;
                    }
                    activity.latitude = location.getLatitude();
                    activity.longitude = location.getLongitude();
                    LatLng myPosition = new LatLng(activity.latitude, activity.longitude);
                    activity.googleMap.addMarker(new MarkerOptions().position(myPosition).title("My Location"));

                }
            }
            // Even after placing a marker, the click is reported as not consumed, so the map also
            // runs its default handling.
            return false;

        } catch (Exception e) {
            // Any exception, such as a SecurityException from the location calls, is printed, and
            // the method then returns false.
            e.printStackTrace();
        }
        return false;
    }
}
