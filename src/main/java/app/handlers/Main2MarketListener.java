package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.Main2Activity;
import com.quabetor.mobilenumberlocationtracker.R;

public class Main2MarketListener implements View.OnClickListener {
    public final Main2Activity activity;

    /**
     * Instantiates a new Main 2 market listener.
     *
     * @param main2Activity the main 2 activity
     */
    public Main2MarketListener(Main2Activity main2Activity) {
        activity = main2Activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // The id comes from the gps_root_finder string resource, not this app's package. %1$s
        // inserts it into the market URI. If no app handles it, the store web page is opened.
        activity.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s",
                activity.getResources().getString(R.string.gps_root_finder))));
        try {
            activity.startActivity(activity.intent);
        } catch (ActivityNotFoundException e) {
            activity.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("http://play.google.com/store/apps/details?id=%1$s",
                    activity.getResources().getString(R.string.gps_root_finder))));
            activity.startActivity(activity.intent);
        }
    }
}
