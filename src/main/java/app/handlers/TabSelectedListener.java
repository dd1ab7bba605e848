/*
 * Keeps the ISD code screen's ViewPager in step with its tabs: selecting a tab moves the pager to
 * the page with the same index. Reselecting or leaving a tab does nothing.
 */
package app.handlers;

import android.util.Log;

import com.quabetor.mobilenumberlocationtracker.ISDCodeActivity;
import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener{
    public final ISDCodeActivity activity;

    public TabSelectedListener(ISDCodeActivity isdCodeActivity) {
        this.activity = isdCodeActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map one-to-one onto page indexes, so tab 2 opens page 2, and the tab order
        // must match the page order.
        activity.viewPager.setCurrentItem(tab.getPosition());
        Log.e("Tab Value::", String.valueOf(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
