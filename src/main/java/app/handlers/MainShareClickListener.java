/*
 * Builds a plain-text send intent carrying a store link made from the package name, wraps it in a
 * chooser and starts that from MainActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.MainActivity;


/**
 * Shares this app's store link through the system chooser.
 */
public class MainShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The link ends in getPackageName(), so it names the installed package rather than a fixed
        // id.
        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser, not the bare send intent, is what lands in the shared intent field.
        activity.intent = Intent.createChooser(share, "Share via");
        activity.startActivity(activity.intent);
    }
}
