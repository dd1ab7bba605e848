/*
 * Opens this app's own store listing, built from getPackageName(), so the user can rate it from
 * Main2Activity.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.Main2Activity;


public class Main2RateListener implements View.OnClickListener {
    public final Main2Activity activity;

    /**
     * Instantiates a new Main 2 rate listener.
     *
     * @param main2Activity the main 2 activity
     */
    public Main2RateListener(Main2Activity main2Activity) {
        activity = main2Activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // The market: scheme needs an installed store app. When none resolves it, startActivity
        // throws ActivityNotFoundException, and the same package id is opened instead as a Play
        // Store web URL in a browser.
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        }

    }
}
