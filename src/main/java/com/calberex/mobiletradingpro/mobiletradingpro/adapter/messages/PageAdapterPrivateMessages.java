/*
 * Supplies a pager with a fixed list of fragments and their tab titles; each page and the page
 * count come straight from the given list.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.messages;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.SmartFragmentStatePagerAdapter;

import java.util.List;

public class PageAdapterPrivateMessages extends SmartFragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private String tabTitles[];
    private Activity activity;

    public PageAdapterPrivateMessages(FragmentManager fm, List<Fragment> listOfFragment, Activity mActivity)
    {
        super(fm);
        fragmentList=listOfFragment;
        activity = mActivity;

    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount()
    {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are rebuilt from string resources on every call, private first and observer
        // second, so position 0 is the private tab and 1 the observer tab, and the fragment list
        // is expected to have two entries in that order.
        tabTitles = new String[]{activity.getResources().getString(R.string.messages_private_title), activity.getResources().getString(R.string.messages_observer_title)};
        return tabTitles[position];
    }

}
