/*
 * Gives MainActivity the same rating flow: it opens the store listing for this app's package name
 * and falls back from the market: URI to the Play Store web page when ActivityNotFoundException
 * shows no app handles it.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.MainActivity;


public class MainRateListener implements View.OnClickListener {
    /**
     * The Activity.
     */
    public final MainActivity activity;

    public MainRateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Unlike MainMarketListener, the id here is this app's own package, not a resource
            // string, and activity.intent is left untouched.
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        }
    }
}
