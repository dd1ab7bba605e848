/*
 * Tests the compass menu, the map screen and the standard compass under Robolectric. The menu test
 * checks the intent each button starts, including the "key" extra that selects the map type. The
 * map test fakes a granted location permission and a last known network fix, opens the map with
 * the satellite key, and clicks inside the map fragment to get a marker at that fix. The compass
 * test registers an orientation sensor before the activity exists, then sends one event and checks
 * the heading text and the stored rotation.
 */
package com.quabetor.mobilenumberlocationtracker;

import static com.quabetor.mobilenumberlocationtracker.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** The compass menu, the map and the standard compass. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {

    @Test
    public void compassMenuOpensBothMapsTheCompassAndTheStore() {
        CompassNavigatorActivity menu = Robolectric.setupActivity(CompassNavigatorActivity.class);
        menu.findViewById(R.id.btnNormalMap).performClick();
        // The normal-map button is expected to carry the "normal" value in its "key" extra. Only
        // the satellite launch is also checked for its target class.
        assertEquals("normal", shadowOf(menu).getNextStartedActivity().getStringExtra("key"));
        menu.findViewById(R.id.btnSatelliteMap).performClick();
        Intent satellite = shadowOf(menu).getNextStartedActivity();
        assertEquals(GoogleNomalCompassActivity.class.getName(), satellite.getComponent().getClassName());
        assertEquals("satelite", satellite.getStringExtra("key"));
        menu.findViewById(R.id.btnStandardCompass).performClick();
        assertEquals(StandardCompassActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btnRate).performClick();
        // The rate button opens the store page of the package named by the gps_root_finder string.
        assertEquals("market://details?id=" + menu.getString(R.string.gps_root_finder),
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void mapTakesItsTypeFromTheMenuAndMarksMyLocation() {
        // The location permission, the enabled provider and the last known location are all set
        // before the activity is built, so the map finds a fix at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(28.61);
        here.setLongitude(77.21);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        GoogleNomalCompassActivity map = Robolectric.buildActivity(GoogleNomalCompassActivity.class,
                new Intent().putExtra("key", "satelite")).setup().get();
        // idle() lets the map's queued callbacks run, so googleMap is assigned before it is read.
        idle();
        GoogleMap googleMap = map.googleMap;
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap.getMapType());

        View mapView = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        ((ViewGroup) mapView).getChildAt(0).performClick();
        assertEquals(1, googleMap.markers.size());
        assertEquals(28.61, googleMap.markers.get(0).getPosition().latitude, 1e-9);
        // The doubles are compared with a 1e-9 tolerance. The longitude is read from the
        // activity's own field rather than from the marker.
        assertEquals(77.21, map.longitude, 1e-9);
    }

    @Test
    public void compassShowsTheHeadingOfTheOrientationSensor() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is added before setup, so the activity finds it when it registers its
        // listener.
        shadowOf(sensors).addSensor(orientation);
        StandardCompassActivity compass = Robolectric.setupActivity(StandardCompassActivity.class);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[]{42.6f, 0f, 0f}).setTimestamp(1).build());
        // 42.6 is expected to appear as "43.0" in the text, and currentDegree as -43, so the
        // heading is rounded and the stored rotation is its negation.
        assertEquals("Heading: 43.0 degrees", compass.textView.getText().toString());
        assertEquals(-43f, compass.currentDegree, 0f);
    }
}
