/*
 * Opens this app's store listing, taking the package id from a string resource. It first tries the
 * market: scheme, and if no installed app handles that, retries with the web store URL, which a
 * browser can open.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.CompassNavigatorActivity;
import com.quabetor.mobilenumberlocationtracker.R;

public class RateAppClickListener implements View.OnClickListener {
    public final CompassNavigatorActivity activity;

    public RateAppClickListener(CompassNavigatorActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", activity.getResources().getString(R.string.gps_root_finder))));
        try {
            activity.startActivity(activity.intent);
        } catch (ActivityNotFoundException e) {
            // Reached only on ActivityNotFoundException; a failure of this second launch is not
            // caught here.
            activity.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://play.google.com/store/apps/details?id=%1$s", activity.getResources().getString(R.string.gps_root_finder))));
            activity.startActivity(activity.intent);
        }
    }
}
