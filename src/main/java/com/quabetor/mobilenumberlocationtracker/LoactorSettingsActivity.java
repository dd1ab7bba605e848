/*
 * Shows three switches for incoming, outgoing and after-call settings, each restored from its own
 * SharedPreferences file ("incoming", "outgoing", "afterCall") under the single key "key", and
 * turned on only when the stored value equals that file's name. The defaults that MainActivity and
 * Main2Activity seed make a fresh install show incoming and outgoing on and after-call off,
 * because after-call is seeded with the string "null". Two banners load: a
 * com.google.android.gms.ads view from the layout and a com.facebook.ads view added in code.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.handlers.AfterCallToggleListener;
import app.handlers.IncomingToggleListener;
import app.handlers.LoactorAdListener;
import app.handlers.OutgoingToggleListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class LoactorSettingsActivity extends AppCompatActivity {


    /**
     * The com.facebook.ads banner built by loadBannerAd; it stays null until onCreate has called
     * that method.
     */
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loactor_settings);
        incomingSwitch = findViewById(R.id.switchIncoming);
        outgoingSwitch = findViewById(R.id.switchOutgoing);
        afterCallSwitch = findViewById(R.id.switchAfterCalls);
        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView);
        // The request registers a fixed test device ID before it is built.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new LoactorAdListener(this, mAdView));
        loadBannerAd();
        // Example: after-call was seeded with "null", so "null".equals("afterCall") is false and
        // that switch starts unchecked.
        SharedPreferences prefs = getSharedPreferences("incoming", MODE_PRIVATE);
        String restoredText = prefs.getString("key", null);

        if (restoredText.equals("incoming")) {
            incomingSwitch.setChecked(true);
        } else {
            incomingSwitch.setChecked(false);
        }

        SharedPreferences prefs1 = getSharedPreferences("outgoing", MODE_PRIVATE);
        String restoredText1 = prefs1.getString("key", null);

        if (restoredText1.equals("outgoing")) {
            outgoingSwitch.setChecked(true);
        } else {
            outgoingSwitch.setChecked(false);
        }

        SharedPreferences prefs2 = getSharedPreferences("afterCall", MODE_PRIVATE);
        String restoredText2 = prefs2.getString("key", null);

        if (restoredText2.equals("afterCall")) {
            afterCallSwitch.setChecked(true);
        } else {
            afterCallSwitch.setChecked(false);
        }

        // The listeners are attached only after the restore, so the setChecked calls above cannot
        // trigger them.
        incomingSwitch.setOnCheckedChangeListener(new IncomingToggleListener(this));

        outgoingSwitch.setOnCheckedChangeListener(new OutgoingToggleListener(this));

        afterCallSwitch.setOnCheckedChangeListener(new AfterCallToggleListener(this));

    }


    /**
     * These are assigned in onCreate right after setContentView; until then they are null.
     */
    public SwitchCompat incomingSwitch, outgoingSwitch, afterCallSwitch;

    public void loadBannerAd() {
        // This needs the banner_container layout, so it may run only after setContentView.
        bannerAd = new AdView(LoactorSettingsActivity.this, getResources().getString(R.string.adv_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = findViewById(R.id.banner_container);

        linearLayout.addView(bannerAd);
        bannerAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Back opens CallerLoaction1Activity and finishes this screen before the default back
        // handling runs.
        Intent intent = new Intent(getApplicationContext(), CallerLoaction1Activity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
