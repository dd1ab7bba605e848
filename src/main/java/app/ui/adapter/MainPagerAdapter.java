/*
 * Supplies the pages of a fragment pager: position 0 is a new CountryFragment and position 1 a new
 * IsdCodeFragment. The page count is the number given at construction. Any position past 1 yields
 * null, so a count above 2 leaves its extra pages with no fragment.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.CountryFragment;
import app.ui.IsdCodeFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    public int count;

    public MainPagerAdapter(Context context, FragmentManager manager, int count) {
        super(manager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new CountryFragment();
                break;
            case 1:
                fragment = new IsdCodeFragment();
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
