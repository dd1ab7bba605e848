package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.MainActivity;
import com.quabetor.mobilenumberlocationtracker.R;

/**
 * Opens the store page for the package id held in the gps_root_finder resource; %1$s inserts that
 * id. If no app handles the market scheme, the store web page is opened instead.
 */
public class MainMarketListener implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Instantiates a new Main market listener.
     *
     * @param mainActivity the main activity
     */
    public MainMarketListener(MainActivity mainActivity)
    {
        activity=mainActivity;
    }

    @Override
    public void onClick(View v) {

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
