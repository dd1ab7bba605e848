/*
 * Exercises the app's start path under Robolectric: the push settings recorded at process start,
 * the four auto-advancing intro slides, the country picker dialog and the delayed hand-off to the
 * main menu on later starts. Tests seed the "androidhive-welcome" and "Country" shared preferences
 * before creating an activity, because the activities read them when they start. The two helpers
 * drive the main looper and read which activity was launched next.
 */
package com.quabetor.mobilenumberlocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import b.h.rb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Process start, intro slides, choosing a country, later starts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs the main-looper tasks due at the current clock time; posted work does not run until the
     * test calls this or idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next intent recorded by startActivity, so each call consumes one; null means
     * nothing was started.
     */
    static String nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void processStartAppliesPushSettings() {
        // Reads a static field with no activity started, so it holds only if process start already
        // called a() on the settings builder.
        assertEquals(rb.j.Notification, rb.applied.j_2);
        assertTrue(rb.applied.g);
        assertFalse(rb.applied.i);
    }

    @Test
    public void introSlidesMoveEachSecondAndNextOpensCountryChoice() throws Exception {
        // currentPosition is static, so it is reset to keep an earlier slide index from carrying
        // into this intro.
        SplashAdsActivity.currentPosition = 0;
        SplashAdsActivity intro = Robolectric.setupActivity(SplashAdsActivity.class);
        assertEquals(4, intro.pager.getAdapter().getCount());
        assertEquals(4, intro.dotsLayout.getChildCount());
        // Sleeps in real time, up to 100 × 100 ms = 10 s, instead of advancing the looper clock;
        // idling after each sleep runs whatever the slide timer posted.
        for (int i = 0; i < 100 && intro.pager.getCurrentItem() != 1; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(1, intro.pager.getCurrentItem());
        // The dot for slide 1 must take entry 1 of array_dot_active, so the dots follow the pager
        // position.
        int[] active = intro.getResources().getIntArray(R.array.array_dot_active);
        assertEquals(active[1], ((TextView) intro.dotsLayout.getChildAt(1)).getCurrentTextColor());

        intro.nextButton.performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void introIsSkippedOnceACountryWasChosen() {
        // commit() writes synchronously, so the flag is stored before the activity reads it on
        // creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("androidhive-welcome", 0).edit()
                .putBoolean("IsFirstTimeLaunch", false).commit();
        SplashAdsActivity intro = Robolectric.setupActivity(SplashAdsActivity.class);
        assertEquals(SplashActivity.class.getName(), nextStarted(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void chosenCountryIsShownAndStartSavesItAndOpensMainMenu() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        splash.chooseCountryLayout.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(R.id.lvCountryDisplay);
        // The unfiltered count, kept to check later that reopening the picker drops the search
        // text.
        int all = list.getAdapter().getCount();
        ((EditText) picker.findViewById(R.id.txtSearchCountry)).setText("indi");
        // "indi" must narrow the list to a single row.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(all > 200);

        // Clicking the only remaining row picks India and must also dismiss the dialog.
        list.getAdapter().getView(0, null, list).performClick();
        assertFalse(picker.isShowing());
        assertEquals("IN", splash.countryNameCodeText.getText().toString());
        assertEquals("+91", splash.phoneCodeText.getText().toString());
        assertEquals(R.drawable.flag_india, shadowOf(splash.flagImage.getDrawable()).getCreatedFromResId());
        splash.chooseCountryLayout.performClick();
        // The reopened picker lists every country again, so the earlier filter is not kept.
        assertEquals(all, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvCountryDisplay)).getAdapter().getCount());

        splash.startButton.performClick();
        // Start saves the full name "India", not the code "IN" shown on screen, and clears the
        // first-launch flag.
        assertEquals("India", splash.getSharedPreferences("Country", 0).getString("Name", null));
        assertFalse(splash.getSharedPreferences("androidhive-welcome", 0).getBoolean("IsFirstTimeLaunch", true));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void laterStartShowsTheLoaderThenTheMainMenuAfterFiveSeconds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Country", 0).edit()
                .putString("Name", "India").commit();
        // A saved country name sends SplashActivity down the loader path with the start button
        // hidden.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.loadingIndicator.getVisibility());
        assertEquals(View.GONE, splash.startButton.getVisibility());
        // Nothing starts after 4 s, and one more second starts the main menu, so the delay is over
        // 4 s and at most 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(null, nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
    }

    @Test
    public void backOnTheLoaderLeavesTheApp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Country", 0).edit()
                .putString("Name", "India").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("androidhive-welcome", 0).edit()
                .putBoolean("IsFirstTimeLaunch", false).commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed before the 5 s delay runs out, then the activity is destroyed; idling
        // the full 5 s afterwards must start nothing.
        controller.get().onBackPressed();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(nextStarted(controller.get()));
    }
}
