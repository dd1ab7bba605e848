/*
 * Shows one contact's details from the launching intent's extras "name", "phoneNumber",
 * "operatorName", "state" and "img", where "img" names a drawable resource. An unknown drawable
 * name falls back to the drawable "invalid", and an empty operator name hides its line. Call and
 * message buttons go to DialClickListener and SmsClickListener, which receive this activity and
 * can read its public fields. Two banners load as on the other screens, and back just closes this
 * screen.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.DialClickListener;
import app.handlers.PhoneDetailsAdListener;
import app.handlers.SmsClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class PhoneContactDetailsActivity extends AppCompatActivity {

    public TextView nameText, phoneNumberText, operatorText, stateText;
    public ImageView displayImage;
    public Button callButton, messageButton;
    public Intent intent;
    /**
     * These hold the intent extras read in onCreate and are not changed afterwards in this class.
     */
    public String contactName, phoneNumber, operatorName, state, imagePath;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_contact_details);

        displayImage = findViewById(R.id.imageDisplay);
        nameText = findViewById(R.id.tvNameDisplay);
        phoneNumberText = findViewById(R.id.tvPhoneNumberDisplay);
        operatorText = findViewById(R.id.tvOperatorNameDisplay);
        stateText = findViewById(R.id.tvStateDisplay);
        callButton = findViewById(R.id.btnCall);
        messageButton = findViewById(R.id.btnMeassage);
        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new PhoneDetailsAdListener(this, mAdView));
        // Adds the com.facebook.ads banner to banner_container, next to the layout's
        // com.google.android.gms.ads banner.
        loadBannerAd();

        intent = getIntent();
        contactName = intent.getStringExtra("name");
        phoneNumber = intent.getStringExtra("phoneNumber");
        operatorName = intent.getStringExtra("operatorName");
        state = intent.getStringExtra("state");
        imagePath = intent.getStringExtra("img");
        Log.e("image", imagePath);
        // getIdentifier takes a fully qualified "package:drawable/name" string here, so type and
        // package are null, and it returns 0 when no such resource exists. Example: for img "foo"
        // with no drawable foo, id is 0 and the lookup is repeated with "invalid".
        int id = getResources().getIdentifier("com.quabetor.mobilenumberlocationtracker:drawable/" + imagePath, null, null);
        Log.e("image", "" + id);
        if (id == 0) {
            imagePath = "invalid";
            id = getResources().getIdentifier("com.quabetor.mobilenumberlocationtracker:drawable/" + imagePath, null, null);
        }

        // An empty operator name hides its text view, and any other value shows it.
        if (operatorName.equals(""))
            operatorText.setVisibility(View.GONE);
        else
            operatorText.setVisibility(View.VISIBLE);
        nameText.setText(contactName);
        operatorText.setText(operatorName);
        phoneNumberText.setText(phoneNumber);
        stateText.setText(state);
        // id now holds either the requested drawable or the "invalid" fallback.
        displayImage.setImageResource(id);

        callButton.setOnClickListener(new DialClickListener(this));

        messageButton.setOnClickListener(new SmsClickListener(this));
    }

    public void loadBannerAd() {
        bannerAd = new AdView(PhoneContactDetailsActivity.this, getResources().getString(R.string.adv_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = findViewById(R.id.banner_container);

        linearLayout.addView(bannerAd);
        bannerAd.loadAd();
    }

    /**
     * The default back handling already finishes the activity; the finish call that follows only
     * repeats it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
