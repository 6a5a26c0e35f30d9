/*
 * Supplies a view pager with a fixed list of fragments, one page per entry in list order. The
 * first two pages take their titles from string resources, and the activity is only used to reach
 * those resources.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.SmartFragmentStatePagerAdapter;

import java.util.List;

/**
 * PageAdapterPortfolioFavour class
 */
public class PageAdapterPortfolioFavour extends SmartFragmentStatePagerAdapter {

    /**
     * fragment list
     */
    private List<FragmentBase> fragmentList;

    /**
     * activity
     */
    private Activity activity;

    /**
     * @param fm           fragment manager
     * @param fragmentList fragment list
     * @param activity     activity used to read page titles
     */
    public PageAdapterPortfolioFavour(FragmentManager fm, List<FragmentBase> fragmentList, Activity activity) {
        super(fm);
        this.fragmentList = fragmentList;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so the list entries are exactly the pages shown.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are rebuilt on each call: position 0 gets portfolio_title and 1 gets
        // favourite_title; any other position is outside the array and throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = new String[]{
                activity.getResources().getString(R.string.portfolio_title),
                activity.getResources().getString(R.string.favourite_title)
        };
        return titles[position];
    }
}
