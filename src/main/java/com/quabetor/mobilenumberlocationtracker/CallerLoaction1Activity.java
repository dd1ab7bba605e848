/*
 * Builds the caller-location menu. Eight buttons each get a listener that holds this activity. An
 * auto-start dialog, with confirm and cancel listeners that also hold the activity, is shown. The
 * public fields intent, progressDialog and interstitialAd are the state those listeners share with
 * loadInterstitialAd. Nothing from savedInstanceState is read, so a rotation rebuilds everything
 * and shows the dialog again.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AutoStartClickListener;
import app.handlers.CallerDialogDismissListener;
import app.handlers.CallerInterstitialAdListener;
import app.handlers.CallerIsdCodeClickListener;
import app.handlers.CallerStdCodeClickListener;
import app.handlers.CompassClickListener;
import app.handlers.ContactBlockClickListener;
import app.handlers.LocatorSettingsClickListener;
import app.handlers.OverlayPermissionClickListener;
import app.handlers.PhoneContactsClickListener;
import app.handlers.SearchNumberClickListener2;

import com.facebook.ads.InterstitialAd;

/**
 * Caller location menu. Each entry stores its target in intent and loads an interstitial;
 * CallerInterstitialAdListener opens the target once the ad is dismissed or fails.
 */
public class CallerLoaction1Activity extends AppCompatActivity {

    /**
     * Static and not final, so one value is shared by every instance and can be changed from
     * outside the class.
     */
    public static int permissionRequestCode = 5469;
    public final String TAG = CallerLoaction1Activity.class.getSimpleName();
    public final Context context = this;
    public Intent intent;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_loaction1);

        // The dialog is created once per activity with its message set, but it is not shown here;
        // whoever holds the activity decides when to show it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Advertisement Loadings...");

        ((Button) findViewById(R.id.btnSearchNumber)).setOnClickListener(new SearchNumberClickListener2(this));
        ((Button) findViewById(R.id.btnPhoneContacts)).setOnClickListener(new PhoneContactsClickListener(this));
        ((Button) findViewById(R.id.btnIsdCode)).setOnClickListener(new CallerIsdCodeClickListener(this));
        ((Button) findViewById(R.id.btnStdCode)).setOnClickListener(new CallerStdCodeClickListener(this));
        ((Button) findViewById(R.id.btnCompass)).setOnClickListener(new CompassClickListener(this));
        ((Button) findViewById(R.id.btnContactBlock)).setOnClickListener(new ContactBlockClickListener(this));
        ((Button) findViewById(R.id.btnLocatorSettings)).setOnClickListener(new LocatorSettingsClickListener(this));
        ((Button) findViewById(R.id.btnOverlayPermission)).setOnClickListener(new OverlayPermissionClickListener(this));

        // The custom dialog_auto_start layout is placed in an AppCompat alert-styled dialog, so it
        // looks like a standard alert.
        Dialog autoStartDialog = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        autoStartDialog.setContentView(R.layout.dialog_auto_start);
        ((Button) autoStartDialog.findViewById(R.id.btnAutoStart)).setOnClickListener(new AutoStartClickListener(this, autoStartDialog));
        ((Button) autoStartDialog.findViewById(R.id.btnAutoStartCancel)).setOnClickListener(new CallerDialogDismissListener(this, autoStartDialog));
        // Shown on every onCreate without checking any stored choice, so the prompt returns each
        // time the menu screen is created.
        autoStartDialog.show();
    }

    /**
     * Each call builds a fresh InterstitialAd for the adv_interstitial_id placement and replaces
     * the field, with a new CallerInterstitialAdListener over this activity. loadAd returns
     * immediately, and the outcome arrives only through that listener.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.adv_interstitial_id));
        interstitialAd.setAdListener(new CallerInterstitialAdListener(this));
        interstitialAd.loadAd();
    }
}
