/*
 * Supplies the two tabs of the open-orders screen, drafts at index 0 and live open orders at index
 * 1, with titles from string resources. getCount fixes the page count at 2, so getItem and
 * getPageTitle only handle those two indices.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.openOrder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.DraftOrdersFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.FragmentOpenOrders;

public class OpenOrdersPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    public OpenOrdersPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new DraftOrdersFragment();
            case 1:
                return new FragmentOpenOrders();
            // Only indices 0 and 1 are requested while getCount returns 2.
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.openOrders_draftOrders);
            case 1:
                return context.getString(R.string.openOrders_openOrders);

        }
        // Any other index falls back to the superclass title.
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
        // its fragments are recreated, not kept.
        return POSITION_NONE;
    }
}
