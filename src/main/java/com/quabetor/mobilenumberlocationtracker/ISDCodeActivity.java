/*
 * Reuses the activity_stdcode layout and adds two tabs, linked to a ViewPager in both directions.
 * Page swipes move the tab indicator through TabLayoutOnPageChangeListener, and tab taps go to
 * TabSelectedListener, which holds this activity. MainPagerAdapter is told how many pages to build
 * from the tab count.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.handlers.BannerAdListener2;
import app.handlers.TabSelectedListener;
import app.ui.adapter.MainPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/**
 * ISD codes in two tabs over the same screen layout as STDCodeActivity: country to code, and code
 * to countries.
 */
public class ISDCodeActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stdcode);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new BannerAdListener2(this, adView));

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // GRAVITY_FILL spreads the two tabs across the full width of the bar.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab1));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab2));

        // The tabs are added above, so getTabCount() gives the adapter 2 pages. Adding a tab later
        // would not add a page.
        viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }
}
