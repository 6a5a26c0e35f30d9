/*
 * Supplies the pages of a help pager, creating a new help fragment for each position the
 * FragmentPagerAdapter base asks for. Positions map to HelpLayout classes in a fixed order that is
 * not numeric: position 4 shows HelpLayout6 and position 6 shows HelpLayout5. Positions 9 to 12
 * show HelpLayout12, 13, 10 and 11. The page count comes from the static totalPage, which matches
 * the 13 switch cases.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.help;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout1;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout10;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout11;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout12;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout13;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout2;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout3;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout4;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout5;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout6;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout7;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout8;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.help.HelpLayout9;

/**
 * @description ViewPager Adapter
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private Context _context;
    /**
     * Public, static and non-final, so any code can change it; getCount returns whatever it holds,
     * and positions past 12 get the empty default fragment.
     */
    public static int totalPage = 13;

    public ViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        // This context is passed to each newInstance call in getItem.
        _context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // This stays the result for any position with no case, such as a negative index or one of
        // 13 or more, and it shows an empty page.
        Fragment friendlyFragment = new Fragment();

        // FragmentPagerAdapter calls getItem only when its fragment manager has no fragment stored
        // for that position yet, so this switch does not run again for every swipe.
        switch (position) {
            case 0:
                friendlyFragment = HelpLayout1.newInstance(_context);
                break;
            case 1:
                friendlyFragment = HelpLayout2.newInstance(_context);
                break;
            case 2:
                friendlyFragment = HelpLayout3.newInstance(_context);
                break;
            case 3:
                friendlyFragment = HelpLayout4.newInstance(_context);
                break;
            case 4:
                friendlyFragment = HelpLayout6.newInstance(_context);
                break;
            case 5:
                friendlyFragment = HelpLayout7.newInstance(_context);
                break;
            case 6:
                friendlyFragment = HelpLayout5.newInstance(_context);
                break;
            case 7:
                friendlyFragment = HelpLayout8.newInstance(_context);
                break;
            case 8:
                friendlyFragment = HelpLayout9.newInstance(_context);
                break;
            case 9:
                friendlyFragment = HelpLayout12.newInstance(_context);
                break;
            case 10:
                friendlyFragment = HelpLayout13.newInstance(_context);
                break;
            case 11:
                friendlyFragment = HelpLayout10.newInstance(_context);
                break;
            case 12:
                friendlyFragment = HelpLayout11.newInstance(_context);
                break;
        }

        return friendlyFragment;
    }

    @Override
    public int getCount() {
        return totalPage;
    }
}
