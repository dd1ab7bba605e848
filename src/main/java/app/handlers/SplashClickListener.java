package app.handlers;

import android.view.View;

import com.quabetor.mobilenumberlocationtracker.SplashAdsActivity;

/**
 * Any click on the attached view ends the splash through SplashAdsActivity.launchSplash.
 */
public class SplashClickListener implements View.OnClickListener
{
public final SplashAdsActivity activity;
    public SplashClickListener(SplashAdsActivity splashAdsActivity)
    {
        this.activity=splashAdsActivity;
    }
    @Override
    public void onClick(View v)
    {
        activity.launchSplash();
    }
}
