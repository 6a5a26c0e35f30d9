/*
 * Gives the order screen's pager a new fragment for each page. FragmentPagerAdapter calls getItem
 * only when its FragmentManager holds no fragment for that position, so later visits reuse the
 * existing one.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentChart;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;

/**
 * The three panes of the order screen: buy/sell queue, real/legal trades, price chart.
 */
public class FragmentPagerAdapterSendOrder extends FragmentPagerAdapter {

    public FragmentPagerAdapterSendOrder(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is buy/sell and 1 is real/legal trades. Every other index falls through to
        // the chart; in practice that is only 2, since getCount is 3.
        switch (position) {
            case 0:
                return new FragmentBuySell();
            case 1:
                return new FragmentRealLegalTrades();
            default:
                return new FragmentChart();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
