/*
 * Serves as the hub screen, whose onCreate registers a connectivity receiver, initializes both ad
 * SDKs, loads a native ad and a com.facebook.ads banner, and seeds default call-setting
 * preferences. It asks for any missing permissions and starts AppService unless one is already
 * running. onDestroy stops that service and unregisters the receiver, so those steps come in
 * pairs. Permissions are checked again on every onStart, with CALL_PHONE requested separately
 * under code 2. Back does not leave the screen; it opens a rating dialog that loads a native ad.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.NativeAdLoader;
import app.handlers.ExitButtonListener;
import app.handlers.MainDialogDismissListener;
import app.handlers.MainMarketListener;
import app.handlers.MainPrivacyPolicyClickListener;
import app.handlers.MainRateListener;
import app.handlers.MainShareClickListener;
import app.handlers.NativeAdLoadListener;
import app.handlers.NetworkChangeReceiver;
import app.handlers.OpenMain2Listener;
import app.handlers.OpenSearchNumberListener;
import app.handlers.RatingListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.hsalf.smilerating.SmileRating;

public class MainActivity extends AppCompatActivity {

    private final String TAG = MainActivity.class.getSimpleName();
    public ImageView callerLocationImage, gpsRouteImage, moreAppImage, shareImage, privacyPolicyImage;
    public ProgressDialog progressDialog;
    /**
     * The request code for the standalone CALL_PHONE request in onStart;
     * onRequestPermissionsResult has no case for it.
     */
    public static final int callPhoneRequestCode = 2;
    /**
     * The request code used whenever the whole permissions array is requested;
     * onRequestPermissionsResult handles it as case 1.
     */
    public int PERMISSION_CALLBACK_CONSTANT = 1;
    public Intent intent;
    public Activity activity;
    public Intent serviceIntent;
    public AdView bannerAd;
    public NativeAd nativeAd;

    /**
     * Both checkPermissions and requestMissingPermissions scan this array in order and request all
     * of it at once, and grantResults follows this same order.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.INTERNET,
            Manifest.permission.CALL_PHONE
    };

    /**
     * Does nothing below API 23. Otherwise it stops scanning at the first permission not granted
     * and then requests the whole array. Example: if CAMERA is granted and WRITE_EXTERNAL_STORAGE
     * is not, the loop breaks at the second entry and one request with code 1 follows.
     */
    public void checkPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            boolean hasAllPermissions = true;
            if (permissions != null) {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) { //Permission Hasn't granted
                        hasAllPermissions = false;
                        break;
                    }
                }
            }

            if (!hasAllPermissions) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_CALLBACK_CONSTANT);
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; those two calls must stay paired,
     * because unregisterReceiver throws IllegalArgumentException for a receiver that was never
     * registered.
     */
    public NetworkChangeReceiver connectivityReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        connectivityReceiver = new NetworkChangeReceiver();

        registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The com.facebook.ads SDK is initialized and given its test device here, before
        // loadBannerAd and onBackPressed create its ad objects.
        AudienceNetworkAds.initialize(this);
        AdInternalSettings.addTestDevice("a00b3b74-ebda-440c-ad3d-682fe6ab9c8a");
        MobileAds.initialize(this, getString(R.string.app_id),
                null);

        // Only this button stays a local variable; the others are public fields.
        ImageView searchNumberImage = findViewById(R.id.linerSerachNumber);
        callerLocationImage = findViewById(R.id.linerCallerLocation);
        gpsRouteImage = findViewById(R.id.linerGPSRouteFinder);
        moreAppImage = findViewById(R.id.linerMoreApp);
        shareImage = findViewById(R.id.linerShare);
        privacyPolicyImage = findViewById(R.id.linerPrivacyPolicy);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Waiting...");

        ImageView smallImage = findViewById(R.id.img_thumb);
        UnifiedNativeAdView unifiedNativeAdView = findViewById(R.id.native_ad_view);
        NativeAdLoader.loadNativeAd(this, unifiedNativeAdView, smallImage);

        loadBannerAd();

        // Uses the same first-run defaults as Main2Activity, and whichever screen runs first
        // writes them. LoactorSettingsActivity expects these keys to hold values when it reads
        // them.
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

        requestMissingPermissions();


        activity = this;
        // Stored in a field so onDestroy can stop the same service with it.
        serviceIntent = new Intent(activity, AppService.class);

        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        boolean serviceRunning = false;

        // Compares class names of the running services; the loop does not break, but one match is
        // enough to set the flag.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AppService.class.getName().equals(service.service.getClassName())) {
                serviceRunning = true;
            }
        }

        // Starting the service only when it was not found avoids a second start request.
        if (!serviceRunning) {
            startService(serviceIntent);
        }

        searchNumberImage.setOnClickListener(new OpenSearchNumberListener(this));

        moreAppImage.setOnClickListener(new MainRateListener(this));

        privacyPolicyImage.setOnClickListener(new MainPrivacyPolicyClickListener(this));

        callerLocationImage.setOnClickListener(new OpenMain2Listener(this));

        gpsRouteImage.setOnClickListener(new MainMarketListener(this));

        shareImage.setOnClickListener(new MainShareClickListener(this));

    }

    @Override
    public void onStart() {
        super.onStart();
        onAttachedToWindow();
        // After the full-array check, CALL_PHONE is checked on its own. Both branches of the
        // rationale test make the same request with code 2.
        checkPermissions(MainActivity.this);
        int hasCallPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE);

        if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.CALL_PHONE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, callPhoneRequestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, callPhoneRequestCode);
            }
        }

    }

    /**
     * Unlike checkPermissions, this makes no SDK version check. It calls
     * Activity.requestPermissions, which needs API 23, and the NewApi suppression silences that
     * lint warning.
     */
    @SuppressLint("NewApi")
    public void requestMissingPermissions() {
        for (String permission : permissions) {
            // The first missing permission triggers one request for the whole array, then the
            // method returns.
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(this.permissions, this.PERMISSION_CALLBACK_CONSTANT);
                return;
            }
        }
    }

    /**
     * This must run after setContentView, since it adds the banner into banner_container.
     */
    public void loadBannerAd() {
        bannerAd = new AdView(MainActivity.this, getResources().getString(R.string.adv_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = findViewById(R.id.banner_container);

        linearLayout.addView(bannerAd);
        bannerAd.loadAd();
    }

    /**
     * Set while the object is constructed, so it always refers to this activity; the back dialog
     * is built with it.
     */
    public final Context activityContext = this;

    @Override
    public void onBackPressed() {
        // Back only opens this dialog; super.onBackPressed is not called, so the activity is not
        // finished here.
        Dialog dialog = new Dialog(activityContext, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.setContentView(R.layout.rating_dailog);
        // The transparent window background lets the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button ok = dialog.findViewById(R.id.btnExit);
        Button dismiss = dialog.findViewById(R.id.btnCancle);
        SmileRating smileRating = dialog.findViewById(R.id.smile_rating);

        // The native ad's listener receives the dialog. Any exception from building or loading the
        // ad is printed, and the dialog still appears.
        try {
            nativeAd = new NativeAd(MainActivity.this, getResources().getString(R.string.adv_native_id));
            nativeAd.setAdListener(new NativeAdLoadListener(this, dialog));
            nativeAd.loadAd();

        } catch (Exception ex) {

            ex.printStackTrace();
        }

        smileRating.setOnSmileySelectionListener(new RatingListener(this));

        // The exit and dismiss handlers receive both the activity and the dialog.
        ok.setOnClickListener(new ExitButtonListener(this, dialog));

        dismiss.setOnClickListener(new MainDialogDismissListener(this, dialog));

        // The dialog is shown at once, without waiting for the native ad load started above.
        dialog.show();

    }

    /**
     * This stops AppService, which was started through serviceIntent in onCreate, and unregisters
     * the connectivity receiver registered there.
     */
    @Override
    public void onDestroy() {
        Log.e("MAINACT", "onDestroy!");
        stopService(serviceIntent);
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    /**
     * Only request code 1 reaches a case; CALL_PHONE results from code 2 pass through the switch
     * unhandled. grantResults matches the order of the requested array, so index 0 is CAMERA and
     * index 1 is WRITE_EXTERNAL_STORAGE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    boolean writeExternalFile = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }
}
