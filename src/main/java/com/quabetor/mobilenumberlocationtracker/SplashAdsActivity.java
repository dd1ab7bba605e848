/*
 * Shows a four-page intro carousel on first launch; on later launches it hands off to
 * SplashActivity. onCreate checks "IsFirstTimeLaunch", where an absent key counts as true. It then
 * builds the pager from layoutIds, draws one dot per page with updateDots, and starts a Timer that
 * each second uses HandlerTimerTask to pass SplashSlideRunnable to a main-thread Handler. The
 * static pageCount is set from layoutIds, and the page-change listener, Next-button listener and
 * slide runnable each receive this activity.
 */
package com.quabetor.mobilenumberlocationtracker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.handlers.HandlerTimerTask;
import app.handlers.SplashClickListener;
import app.handlers.SplashPageChangeListener;
import app.handlers.SplashSlideRunnable;
import app.handlers.WelcomePrefs;

import java.util.Timer;

public class SplashAdsActivity extends AppCompatActivity {

    /**
     * Static, so the value is shared by every instance of this activity.
     */
    public static int currentPosition;
    public static int pageCount;
    public ViewPager pager;
    public LinearLayout dotsLayout;
    public TextView[] dotViews;
    public int[] layoutIds;
    public Button nextButton;
    public ViewPager.OnPageChangeListener pageChangeListener =
            new SplashPageChangeListener(this);
    public IntroPagerAdapter pagerAdapter;
    public WelcomePrefs prefManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prefManager = new WelcomePrefs(this);

        // The intro is skipped once the preference has been set to false.
        if (!this.prefManager.preferences.getBoolean("IsFirstTimeLaunch", true)) {
            launchSplash();
            finish();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();

            // Lets the layout extend under the status bar, which is then made transparent below.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_splash_ads);

        this.pager = findViewById(R.id.view_pager);
        this.dotsLayout = findViewById(R.id.layoutDots);
        this.nextButton = findViewById(R.id.btn_next);

        this.layoutIds = new int[]{R.layout.layout1, R.layout.layout2,
                R.layout.layout3, R.layout.layout4};

        // Must follow the assignments of dotsLayout and layoutIds, because updateDots sizes its
        // dots from layoutIds and adds them to dotsLayout.
        updateDots(0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
        }

        this.pagerAdapter = new IntroPagerAdapter();
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.addOnPageChangeListener(this.pageChangeListener);
        // Four layouts give pageCount 4.
        pageCount = this.layoutIds.length;

        // Advances the slides once per second on the main thread.
        Handler handler = new Handler();
        Runnable toRun = new SplashSlideRunnable(this);
        Timer timer = new Timer();
        // TimerTask runs on the Timer's own thread; passing the runnable through the Handler moves
        // the slide step onto the main thread, first after 1000 ms and then every 1000 ms.
        timer.schedule(new HandlerTimerTask(this, handler, toRun), 1000, 1000);

        this.nextButton.setOnClickListener(new SplashClickListener(this));
    }

    public final void launchSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    public final void updateDots(int currentDotPos) {
        // Rebuilds every dot on each call rather than recolouring the existing ones.
        this.dotViews = new TextView[this.layoutIds.length];
        int[] active_dot = getResources().getIntArray(R.array.array_dot_active);
        int[] inactive_dot = getResources().getIntArray(R.array.array_dot_inactive);
        this.dotsLayout.removeAllViews();
        for (int i = 0; i < this.dotViews.length; i++) {
            this.dotViews[i] = new TextView(this);
            this.dotViews[i].setText(Html.fromHtml("&#8226;"));
            this.dotViews[i].setTextSize(35.0F);
            // Both colour arrays are indexed by currentDotPos, so they need at least as many
            // entries as there are pages. For example, updateDots(2) gives every dot
            // inactive_dot[2] and then gives dot 2 active_dot[2].
            this.dotViews[i].setTextColor(inactive_dot[currentDotPos]);
            this.dotsLayout.addView(this.dotViews[i]);
        }
        // Guards the indexing below against an empty layout list.
        if (this.dotViews.length > 0) {
            this.dotViews[currentDotPos].setTextColor(active_dot[currentDotPos]);
        }
    }

    public class IntroPagerAdapter extends PagerAdapter {
        public LayoutInflater inflater;

        public Object instantiateItem(ViewGroup container, int position) {
            this.inflater = (LayoutInflater)
                    SplashAdsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // attachToRoot is false and the view is added by hand, so the returned object is the
            // page view itself.
            View view = this.inflater.inflate(layoutIds[position],
                    container, false);
            container.addView(view);

            return view;
        }

        public int getCount() {
            return layoutIds.length;
        }

        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem returns the page view as its key.
            return view == obj;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
