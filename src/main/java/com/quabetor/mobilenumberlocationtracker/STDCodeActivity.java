/*
 * Shows two tabs over a ViewPager filled by ResultPagerAdapter, with an AdMob banner and an
 * Audience Network banner. onCreate opens the STD code database first and then sets up the ads,
 * tabs and pager. Swipes and taps are kept in step by one listener on each side.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.data.StdCodeDatabase;
import app.handlers.AdVisibilityListener;
import app.handlers.StdCodeTabSelectionListener;
import app.ui.adapter.ResultPagerAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;

import java.sql.SQLException;

public class STDCodeActivity extends AppCompatActivity{

    public AdView adView;
    public TabLayout tabLayout;
    public ViewPager  viewPager;

    /**
     * Stays null until onCreate assigns it.
     */
    public StdCodeDatabase databaseHelper = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stdcode);

        databaseHelper = new StdCodeDatabase(this);
        // If opening fails, the stack trace is only printed and the screen keeps building.
        try {
            databaseHelper.openDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }






        final com.google.android.gms.ads.AdView googleAdmobAdView2=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        googleAdmobAdView2.loadAd(adRequest);
        googleAdmobAdView2.setAdListener(new AdVisibilityListener(this,googleAdmobAdView2));

        loadBannerAd();

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Both tabs must exist before the adapter is built, because it takes
        // tabLayout.getTabCount() as its page count, which is 2 here.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab3));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab4));

        ResultPagerAdapter resultPagerAdapter = new ResultPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(resultPagerAdapter);

        // Swiping the pager moves the tab indicator, and StdCodeTabSelectionListener handles tab
        // taps.
        viewPager.addOnPageChangeListener( new TabLayout.TabLayoutOnPageChangeListener(tabLayout) );
        tabLayout.addOnTabSelectedListener( new StdCodeTabSelectionListener(this) );
    }

    /**
     * Adds a 50 dp Audience Network banner, with its ID from adv_banner_id, to banner_container
     * and requests an ad.
     */
    public void loadBannerAd() {
        adView = new AdView(this, getResources().getString(R.string.adv_banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }


    /**
     * Returns to CallerLoaction1Activity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), CallerLoaction1Activity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
