/*
 * Supplies a fragment pager with a fixed list of history pages and their tab titles. Pages are
 * served straight from the given list in its order. getPageTitle pairs position 0 with the
 * trade-history title and position 1 with the order-history title, so the list order must match
 * those two titles.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.history;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.SmartFragmentStatePagerAdapter;

import java.util.List;

public class PageAdapterHistory extends SmartFragmentStatePagerAdapter {
    private String[] tabTitles;

    private List<Fragment> fragmentList;
    private Activity activity ;

    public PageAdapterHistory(FragmentManager fragmentManager, List<Fragment> fragments ,Activity activity) {
        super(fragmentManager);
        this.fragmentList = fragments;
        this.activity = activity ;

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
        // The title array is rebuilt from the activity's resources on every call and holds only
        // indexes 0 and 1.
        tabTitles = new String[]{activity.getResources().getString(R.string.history_trade_title),
                activity.getResources().getString(R.string.history_order_title)};
        return tabTitles[position];
    }

}
