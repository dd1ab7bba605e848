/*
 * Keeps the STD code screen's view pager in step with the tab the user picks.
 */
package app.handlers;

import android.util.Log;

import com.quabetor.mobilenumberlocationtracker.STDCodeActivity;
import com.google.android.material.tabs.TabLayout;

public class StdCodeTabSelectionListener implements TabLayout.OnTabSelectedListener{
    public final STDCodeActivity activity;
    public StdCodeTabSelectionListener(STDCodeActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position is used directly as the page index, so the tabs and the pager pages
        // must be in the same order.
        activity.viewPager.setCurrentItem(tab.getPosition());


        Log.e("Tab Value::", String.valueOf(tab.getPosition()));
    }

    /**
     * Leaving or re-selecting a tab changes nothing.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
