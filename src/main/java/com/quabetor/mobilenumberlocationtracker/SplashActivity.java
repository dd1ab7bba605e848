/*
 * Runs the launch screen, which either asks the user to pick a country or, if one is already
 * stored, shows a loading indicator and moves on after a delay. onCreate requests an interstitial
 * ad, binds the views, fills both country lists from the bundled XML, and then reads the "Country"
 * shared preferences. A stored "Name" selects the delayed ShowAdRunnable path; otherwise the
 * country layout is shown and CountryPickerClickListener handles the tap. Both helpers receive
 * this activity. onDestroy clears pending Handler work so the delayed step cannot fire after the
 * activity is gone.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.CountryPickerClickListener;
import app.handlers.ShowAdRunnable;
import app.handlers.WelcomePrefs;
import app.model.Country;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SplashActivity extends AppCompatActivity {

    public LinearLayout chooseCountryLayout;
    public LinearLayout countryLayout;
    public ImageView flagImage;
    public TextView countryNameCodeText;
    public TextView phoneCodeText;
    public Button startButton;
    public ArrayList<Map<String, String>> countryMaps;
    public AVLoadingIndicatorView loadingIndicator;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    /** Runs the delayed hand-off to MainActivity; onDestroy drops it if it has not run yet. */
    public final Handler mHandler = new Handler();
    public final Context context = this;
    /**
     * countries and countryRecords receive the same Country instances in the same order, so a
     * change made to a Country through one list shows in the other.
     */
    public ArrayList<Country> countries = new ArrayList<>();
    public ArrayList<Country> countryRecords = new ArrayList<>();

    // Reads the bundled country list into both country lists.
    public void loadCountries() {
        // Clearing first keeps a repeated call from duplicating entries.
        this.countries.clear();
        this.countryRecords.clear();
        try {
            InputSource is =
                    new InputSource(this.getResources().openRawResource(R.raw.country));

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

            DocumentBuilder db = dbf.newDocumentBuilder();

            Document doc = db.parse(is);

            doc.getDocumentElement().normalize();

            // Every <country> element must carry name, name_code, phone_code and img. If one is
            // missing, getNamedItem returns null, and the NullPointerException ends the loop
            // through the catch below.
            NodeList nList = doc.getElementsByTagName("country");
            for (int temp = 0; temp < nList.getLength(); temp++) {
                Node nNode = nList.item(temp);
                NamedNodeMap attrNodes = nNode.getAttributes();

                String name = attrNodes.getNamedItem("name").getNodeValue();
                String name_code = attrNodes.getNamedItem("name_code").getNodeValue();
                String phone_code = attrNodes.getNamedItem("phone_code").getNodeValue();
                String img = attrNodes.getNamedItem("img").getNodeValue();
                Country country = new Country();
                country.nameCode = name_code;
                country.name = name;
                country.phoneCode = phone_code;
                country.image = img;
                this.countries.add(country);
                this.countryRecords.add(country);
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // The dialog is only created and given its message here; nothing in this class shows it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        MobileAds.initialize(this, getString(R.string.app_id), null);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        // The request registers one device as a test device, then the interstitial starts loading
        // in the background.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("1E46532ED460E8D8451AD9317AD44581")
                        .build();
        interstitialAd.loadAd(adRequest);


        this.chooseCountryLayout = findViewById(R.id.linerChooseCountry);
        this.flagImage = findViewById(R.id.imgCountryFlag);

        this.countryNameCodeText = findViewById(R.id.tvCountryNameCode);
        this.phoneCodeText = findViewById(R.id.tvCountryPhoneCode);
        this.startButton = findViewById(R.id.btnStart);
        this.countryLayout = findViewById(R.id.linerlayout);
        this.loadingIndicator = findViewById(R.id.avi);

        // Loading runs after the views are bound and before the preference check, so the lists are
        // filled whichever branch follows.
        loadCountries();

        SharedPreferences sp = getSharedPreferences("Country", MODE_PRIVATE);
        // A missing key gives the null default, which counts as no country chosen yet.
        if (sp.getString("Name", null) != null) {
            // A country was already chosen: show the loader and continue after a delay.
            this.chooseCountryLayout.setVisibility(View.GONE);

            this.startButton.setVisibility(View.GONE);
            this.countryLayout.setVisibility(View.GONE);
            this.loadingIndicator.setVisibility(View.VISIBLE);


            // The Handler is bound to the main thread, so ShowAdRunnable runs on it 5000 ms
            // later. By then the interstitial requested above may have finished loading.
            mHandler.postDelayed(new ShowAdRunnable(this), 5000);


        } else {
            this.countryLayout.setVisibility(View.VISIBLE);

            // The picker listener is attached only when no country is stored.
            this.chooseCountryLayout.setOnClickListener(new CountryPickerClickListener(this));
        }
    }


    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this Handler, including the
        // delayed ShowAdRunnable.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Before a country is chosen, back opens SplashAdsActivity before this activity goes through
     * its normal back handling. After that, the intro would only open this screen again, so back
     * just leaves.
     */
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), SplashAdsActivity.class);
        // An absent "IsFirstTimeLaunch" key counts as true, so SplashAdsActivity is started on a
        // fresh install.
        if (new WelcomePrefs(this).preferences.getBoolean("IsFirstTimeLaunch", true)) {
            startActivity(intent);
        }
        super.onBackPressed();
    }
}
