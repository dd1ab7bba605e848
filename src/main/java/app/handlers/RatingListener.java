/*
 * Reacts to a smile rating chosen on MainActivity. Levels 0 to 2 show a thank-you toast, while 3
 * and 4 open this app's store listing. Any other level does nothing.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quabetor.mobilenumberlocationtracker.MainActivity;
import com.hsalf.smilerating.SmileRating;

public class RatingListener implements SmileRating.d_2 {
    public final MainActivity activity;
    public RatingListener(MainActivity activity) {
        this.activity =activity;
    }

    @Override
    public void a(int level, boolean doublecall) {
        // Levels 0, 1 and 2 fall through to the same toast.
        switch (level) {
            case 0:
            case 1:
            case 2:
                Toast.makeText(activity.getApplicationContext(), "Thank You...",   Toast.LENGTH_SHORT).show();
                break;
            case 3:
                // The market: URI opens the store app for this package. NO_HISTORY, NEW_DOCUMENT
                // and MULTIPLE_TASK start it in its own task and leave it out of the back stack
                // afterwards.
                Uri uri4 = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent i4 = new Intent(Intent.ACTION_VIEW, uri4);
                i4.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(i4);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + activity.getPackageName())));
                }
                break;
            case 4:
                // Level 4 repeats the level 3 steps exactly.
                Uri uri5 = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent i5 = new Intent(Intent.ACTION_VIEW, uri5);
                i5.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(i5);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + activity.getPackageName())));
                }
                break;
        }
    }
}
