/*
 * Shows the caller's number from the launching intent and wires five buttons to listeners. Each
 * listener receives this activity, which exposes the number as a public field. A banner ad is then
 * loaded with BannerAdListener3. The number field is set before any button can be tapped, because
 * onCreate finishes before input arrives.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.BannerAdListener3;
import app.handlers.BlockNumberListener;
import app.handlers.DialNumberListener;
import app.handlers.FinishClickListener;
import app.handlers.SearchNumberClickListener;
import app.handlers.SendSmsListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Call popup opened by CallReceiver with the caller's number in the "number" extra.
 */
public class CallerDialogActivity extends AppCompatActivity {

    public String number;
    public final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_dialog);
        // A dialog window wraps its content, which squeezes the weighted buttons: take the width.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This is null when the extra is absent; TextView then shows an empty line instead of
        // failing.
        number = getIntent().getStringExtra("number");
        ((TextView) findViewById(R.id.tvCallerNumber)).setText(number);

        ((Button) findViewById(R.id.btnCallBack)).setOnClickListener(new DialNumberListener(this));
        ((Button) findViewById(R.id.btnSms)).setOnClickListener(new SendSmsListener(this));
        ((Button) findViewById(R.id.btnBlock)).setOnClickListener(new BlockNumberListener(this));
        ((Button) findViewById(R.id.btnSearch)).setOnClickListener(new SearchNumberClickListener(this));
        ((Button) findViewById(R.id.btnClose)).setOnClickListener(new FinishClickListener(this));

        AdView adView = findViewById(R.id.adView);
        // loadAd returns at once and its result arrives later on the main thread, so attaching the
        // listener on the next line still catches it.
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new BannerAdListener3(this, adView));
    }
}
