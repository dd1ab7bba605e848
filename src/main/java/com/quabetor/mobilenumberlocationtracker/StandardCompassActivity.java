/*
 * Runs a compass screen. onCreate loads a banner ad and registers this activity for
 * orientation-sensor events. onSensorChanged rounds each heading, prints it and rotates the
 * pointer image. onPause and onResume unregister and re-register the listener so readings stop
 * while the screen is hidden. Pressing back replaces this screen with CompassNavigatorActivity.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.CompassAdListener2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows a heading taken from values[0], the azimuth, of the default TYPE_ORIENTATION sensor and
 * turns the pointer image by it.
 */
public class StandardCompassActivity extends AppCompatActivity implements SensorEventListener {
    public SensorManager mSensorManager;
    public ImageView mPointer;
    public Sensor orientationSensor;
    public TextView textView;
    public Intent intent;
    /**
     * Holds the pointer's last end angle, which is the negated heading, and is used as the start
     * of the next rotation.
     */
    public float currentDegree = 0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_compass);
        mPointer = findViewById(R.id.imageViewCompass);
        textView = findViewById(R.id.angle);
        AdView mAdView1 = findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
        mAdView1.loadAd(adRequest);
        // The ad listener receives both this activity and the banner view.
        mAdView1.setAdListener(new CompassAdListener2(this,mAdView1));
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        orientationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

        // Without the sensor no listener is registered, and the heading text is hidden because it
        // would never update.
        if (orientationSensor != null) {
            mSensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {

            textView.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, CompassNavigatorActivity is opened and this activity is
        // finished.
        intent = new Intent(getApplicationContext(), CompassNavigatorActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Math.round gives an int that is stored as a float; for example, 123.6 becomes 124.0 and
        // prints as "Heading: 124.0 degrees".
        float degree = Math.round(event.values[0]);
        textView.setText("Heading: " + degree + " degrees");

        // create a rotation animation (reverse turn degree degrees)
        // Starts from the previous end angle, so successive readings animate continuously about
        // the image centre.
        RotateAnimation rotateAnimation = new RotateAnimation(
                currentDegree, -degree, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        // how long the animation will take place
        rotateAnimation.setDuration(210);

        // keep the final rotation after the animation ends
        rotateAnimation.setFillAfter(true);

        // Start the animation
        mPointer.startAnimation(rotateAnimation);
        // Stored negated to match the animation's end angle; for example, a heading of 90 leaves
        // -90 as the next start.
        currentDegree = -degree;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor callbacks while the activity is not in the foreground; onResume registers
        // the listener again.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
