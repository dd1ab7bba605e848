/*
 * Drives the app once per simulated second. It starts the launcher activity, then on each tick
 * switches to the next explicit intent the current activity started. It captures the visible text
 * of that screen and of the latest dialog still showing, and prints only when that text changes.
 * start builds an activity through its full lifecycle, and texts walks the view tree depth-first.
 */
package com.quabetor.mobilenumberlocationtracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric: launches the manifest's launcher activity, follows the
 * screens it opens, keeps it going for -Dseconds (default 5) and prints each screen it shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quabetor.mobilenumberlocationtracker");
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
        // start would then throw.
        Activity activity = start(launch);
        String last = "";
        // The bound is inclusive: the default of 5 gives six ticks, numbered 0 to 5.
        for (long second = 0; second <= Long.getLong("seconds", 5); second++) {
            // Each call takes one started intent off the queue, so a second intent started in the
            // same tick is handled on a later tick.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents with no component, such as the share chooser or a view intent, are skipped,
            // and the current activity stays on screen.
            if (next != null && next.getComponent() != null) {
                activity = start(next);
            }
            StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
            texts(activity.getWindow().getDecorView(), screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                screen.append("\n  dialog:");
                texts(dialog.getWindow().getDecorView(), screen);
            }
            // Comparing with the last printout stops an unchanged screen from being printed every
            // second.
            if (!screen.toString().equals(last)) {
                System.out.println("[" + second + "s] " + screen);
                last = screen.toString();
            }
            // The real sleep paces the run in wall time, while idleFor advances the main looper's
            // clock by the same second so delayed tasks posted there run.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The component's class must be on the test classpath and extend Activity, otherwise
        // forName or asSubclass throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden views and views with no visible area are skipped along with their whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
