/*
 * Pages a given list of fragments through a state pager adapter and titles each page from string
 * resources. Page count and content come straight from the list, while titles come from a
 * two-entry array rebuilt on every getPageTitle call.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.topMarket;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.SmartFragmentStatePagerAdapter;

import java.util.List;

public class PageAdapterTopMarket extends SmartFragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private String tabTitles[];
    private Activity activity;

    public PageAdapterTopMarket(FragmentManager fm, List<Fragment> fragmentList,
                                Activity activity) {

        super(fm);
        this.fragmentList = fragmentList;
        this.activity = activity;

    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles are fixed by index: 0 is top decrease and 1 is top increase. fragmentList must
        // hold its pages in that order and no more than two, or a larger position throws
        // ArrayIndexOutOfBoundsException.
        tabTitles = new String[] {
                activity.getResources().getString(R.string.top_decrease_market),
                activity.getResources().getString(R.string.top_increase_market)
        };

        return tabTitles[position];
    }
}
