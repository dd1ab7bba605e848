/*
 * Shows a menu of four image buttons and three ads: an interstitial requested at creation, a
 * native ad filled by NativeAdLoader, and a com.google.android.gms.ads banner. Like MainActivity,
 * it writes default values into the "incoming", "outgoing" and "afterCall" preference files only
 * when they are absent. Each button handler receives this activity and can reach its public
 * fields, such as progressDialog and mInterstitialAd. Back returns to MainActivity.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAdLoader;
import app.handlers.InterstitialButtonListener;
import app.handlers.Main2AdListener;
import app.handlers.Main2MarketListener;
import app.handlers.Main2RateListener;
import app.handlers.SearchButtonListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Main2Activity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    /**
     * Holds the same value, 2, as MainActivity.callPhoneRequestCode.
     */
    private static final Integer
            callPhoneRequestCode = 2;
    private final String TAG = Main2Activity.class.getSimpleName();
    public ImageView searchNumberImage, callerLocationImage, gpsRouteImage, moreAppImage;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The interstitial is requested during onCreate, so mInterstitialAd is an ad that has
        // already been requested rather than an empty one.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("1E46532ED460E8D8451AD9317AD44581").build();
        mInterstitialAd.loadAd(adRequest);

        searchNumberImage = findViewById(R.id.linerSerachNumber);
        callerLocationImage = findViewById(R.id.linerCallerLocation);
        gpsRouteImage = findViewById(R.id.linerGPSRouteFinder);
        moreAppImage = findViewById(R.id.linerMoreApp);

        // The dialog is only built here; this class never shows it, and the public field leaves
        // that to code holding the activity.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Advertisement Loadings...");
        ImageView smallImage = findViewById(R.id.img_thumb);
        UnifiedNativeAdView unifiedNativeAdView = findViewById(R.id.native_ad_view);
        // NativeAdLoader fills both the native ad view and the thumbnail image from this activity.
        NativeAdLoader.loadNativeAd(this, unifiedNativeAdView, smallImage);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest1);
        mAdView.setAdListener(new Main2AdListener(this, mAdView));

        // Each default is written only when the key is missing, so values changed on the settings
        // screen survive later launches. Example: on a first run, "incoming", "outgoing" and the
        // string "null" are stored. apply writes asynchronously.
        SharedPreferences sharedPreferencesIncoming = getSharedPreferences("incoming", MODE_PRIVATE);
        String stringInc = sharedPreferencesIncoming.getString("key", null);

        if (stringInc == null) {
            SharedPreferences.Editor editor = sharedPreferencesIncoming.edit();
            editor.putString("key", "incoming");
            editor.apply();
        }

        SharedPreferences sharedPreferencesOutgoing = getSharedPreferences("outgoing", MODE_PRIVATE);
        String stringOutgoing = sharedPreferencesOutgoing.getString("key", null);

        if (stringOutgoing == null) {
            SharedPreferences.Editor editor = sharedPreferencesOutgoing.edit();
            editor.putString("key", "outgoing");
            editor.apply();
        }

        SharedPreferences sharedPreferencesAftercall = getSharedPreferences("afterCall", MODE_PRIVATE);
        String stringAfterCall = sharedPreferencesAftercall.getString("key", null);

        if (stringAfterCall == null) {
            SharedPreferences.Editor editor = sharedPreferencesAftercall.edit();
            editor.putString("key", "null");
            editor.apply();
        }

        // Every handler receives this activity, so it can use mInterstitialAd, progressDialog and
        // intent.
        moreAppImage.setOnClickListener(new Main2RateListener(this));

        callerLocationImage.setOnClickListener(new InterstitialButtonListener(this));

        gpsRouteImage.setOnClickListener(new Main2MarketListener(this));


        searchNumberImage.setOnClickListener(new SearchButtonListener(this));

    }

    /**
     * This is public so the app.handlers listeners, which live in another package, can use the
     * interstitial loaded in onCreate.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then MainActivity is started and this activity
        // finished.
        super.onBackPressed();
        intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

}
