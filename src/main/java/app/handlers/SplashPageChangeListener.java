package app.handlers;

import androidx.viewpager.widget.ViewPager;

import com.quabetor.mobilenumberlocationtracker.SplashAdsActivity;

public class SplashPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final SplashAdsActivity activity;
    public SplashPageChangeListener(SplashAdsActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    /**
     * Updates the dots, then syncs the shared currentPosition, the next page the auto-slide
     * runnable shows, so it continues after the page the user chose.
     */
    @Override
    public void onPageSelected(int position) {
        activity.updateDots(position);
        SplashAdsActivity.currentPosition=position+1;
    }
}
