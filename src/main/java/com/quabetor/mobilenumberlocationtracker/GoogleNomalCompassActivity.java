/*
 * Shows a Google map whose type is chosen from the launching intent once the map is ready. The
 * my-location layer is turned on only if fine location is already granted; this class never
 * requests the permission. The activity also acts as a LocationListener that keeps the latest fix
 * in latitude and longitude. MyLocationClickListener receives the activity in both roles.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.handlers.CompassAdListener;
import app.handlers.MyLocationClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map screen. The "key" extra chooses the map type: "satelite" for satellite, anything else for
 * normal. The my-location button marks the last known position.
 */
public class GoogleNomalCompassActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {

    public GoogleMap googleMap;
    public double latitude;
    public double longitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_nomal_compass);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later on the main thread, and googleMap stays null until then.
        mapFragment.getMapAsync(this);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new CompassAdListener(this, adView));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The value must match "satelite" exactly. A missing extra, or a spelling such as
        // "satellite", gives the normal map.
        if ("satelite".equals(getIntent().getStringExtra("key"))) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
        // setMyLocationEnabled throws SecurityException without the permission. Without that layer
        // the my-location button is not shown, so the listener set below never fires.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.setOnMyLocationButtonClickListener(new MyLocationClickListener(this, this));
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }
}
