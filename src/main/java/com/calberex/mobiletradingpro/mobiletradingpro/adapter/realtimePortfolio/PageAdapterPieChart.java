/*
 * Supplies the pages of a pie-chart view pager from a given fragment list and titles them "sector"
 * and "symbol" from the activity's string resources.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.SmartFragmentStatePagerAdapter;

import java.util.List;

public class PageAdapterPieChart extends SmartFragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private Activity activity;

    public PageAdapterPieChart(FragmentManager fragmentManager, List<Fragment> fragmentList, Activity activity) {
        super(fragmentManager);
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

        // Only two titles exist, so position 0 is sector and 1 is symbol; a fragment list longer
        // than two would make strings[position] throw for the third page.
        String[] strings = new String[]{
                activity.getResources().getString(R.string.realtime_portfolio_piechart_sector),
                activity.getResources().getString(R.string.realtime_portfolio_piechart_symbol)
        };

        return strings[position];
    }

}
