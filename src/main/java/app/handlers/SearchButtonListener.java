/*
 * Routes the search button through an interstitial ad before opening SerachNumberActivity, sharing
 * Main2Activity's progressDialog, mInterstitialAd and intent fields with SearchAdCloseListener.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.quabetor.mobilenumberlocationtracker.Main2Activity;
import com.quabetor.mobilenumberlocationtracker.SerachNumberActivity;

public class SearchButtonListener implements View.OnClickListener {

    public final Main2Activity activity;


    /**
     * Instantiates a new Search button listener.
     *
     * @param main2Activity the main 2 activity
     */
    public SearchButtonListener(Main2Activity main2Activity)
    {
        activity = main2Activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.progressDialog.show();
        // When an ad is loaded, opening the screen and dismissing the progress dialog are deferred
        // to SearchAdCloseListener; otherwise both happen immediately.
        if (activity.mInterstitialAd.isLoaded())
        {
            activity.mInterstitialAd.show();
            activity.mInterstitialAd.setAdListener(new SearchAdCloseListener(this));
        }
        else
        {
        activity.intent = new Intent(activity.getApplicationContext(), SerachNumberActivity.class);
            activity.startActivity(activity.intent);
            activity.progressDialog.dismiss();
        }
    }
}
