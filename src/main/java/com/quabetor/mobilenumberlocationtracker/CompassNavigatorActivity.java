/*
 * Wires four menu buttons to listeners that receive this activity and loads a banner with
 * BannerAdListener. The intent field is never set in this class. It is shared state for code that
 * holds the activity.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.BannerAdListener;
import app.handlers.NormalMapClickListener;
import app.handlers.RateAppClickListener;
import app.handlers.SatelliteMapClickListener;
import app.handlers.StandardCompassClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Compass menu: normal map, satellite map, standard compass and rating.
 */
public class CompassNavigatorActivity extends AppCompatActivity {

    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass_navigator);

        ((Button) findViewById(R.id.btnNormalMap)).setOnClickListener(new NormalMapClickListener(this));
        ((Button) findViewById(R.id.btnSatelliteMap)).setOnClickListener(new SatelliteMapClickListener(this));
        ((Button) findViewById(R.id.btnStandardCompass)).setOnClickListener(new StandardCompassClickListener(this));
        ((Button) findViewById(R.id.btnRate)).setOnClickListener(new RateAppClickListener(this));

        // The banner request goes out on every creation. The listener gets both the activity and
        // the view, so it can act on the banner itself.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new BannerAdListener(this, adView));
    }
}
