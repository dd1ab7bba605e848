/*
 * Supplies the pages of a fragment pager: position 0 is a new CityFragment and position 1 a new
 * HistoryFragment. The page count is the tab total given at construction. Any position past 1
 * yields null, so a total above 2 leaves its extra pages with no fragment.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.CityFragment;
import app.ui.HistoryFragment;

public class ResultPagerAdapter extends FragmentPagerAdapter {
    public int count;

    public ResultPagerAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        this.count = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new CityFragment();
                break;
            case 1:
                fragment = new HistoryFragment();
                break;
            default:
                fragment = null;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
