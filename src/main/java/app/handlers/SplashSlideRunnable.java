/*
 * Advances the splash pager one page per run, wrapping to the first page after the last, using the
 * static currentPosition that SplashPageChangeListener also updates.
 */
package app.handlers;

import com.quabetor.mobilenumberlocationtracker.SplashAdsActivity;

public class SplashSlideRunnable implements Runnable
{
    public final SplashAdsActivity activity;
    public SplashSlideRunnable(SplashAdsActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void run()
    {
        // Example: with pageCount 3, a currentPosition of 3 resets to 0, page 0 is shown, and
        // currentPosition becomes 1.
        if(SplashAdsActivity.currentPosition==SplashAdsActivity.pageCount)
        {
            SplashAdsActivity.currentPosition=0;
        }
        activity.pager.setCurrentItem(SplashAdsActivity.currentPosition++,true);
    }
}
