/*
 * Pages over the caller's fragment list, held without copying, so the page count and order follow
 * that list. Titles are chosen by index alone.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.withdrawalAndPayment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.SmartFragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over the caller's fragment list: withdrawal at position 0, deposit at position 1.
 */
public class PageAdapterWithdrawalPayment extends SmartFragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private Context context;

    public PageAdapterWithdrawalPayment(FragmentManager fragmentManager, List<Fragment> fragments, Context context) {
        super(fragmentManager);
        this.fragmentList = fragments;
        this.context = context;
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
        // Index 0 gets the withdrawal title and every other index the deposit title, so a list
        // longer than two would repeat the deposit title.
        return context.getResources().getString(position == 0 ? R.string.withdrawal_tab_title : R.string.deposit_tab_title);
    }
}
