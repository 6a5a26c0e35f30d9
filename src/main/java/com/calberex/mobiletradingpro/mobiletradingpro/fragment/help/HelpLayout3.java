package com.calberex.mobiletradingpro.mobiletradingpro.fragment.help;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

/**
 * to show from view in this class used of layout 'help_layout_3'
 * and show this in ViewPager class : HelpActivity
 */
public class HelpLayout3 extends Fragment
{
    /**
     * Returns a new page with no arguments bundle for HelpActivity to place in its ViewPager.
     */
    public static Fragment newInstance(Context context) {
        HelpLayout3 f = new HelpLayout3();


        return f;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent, so nothing is attached here; the fragment manager adds the
        // returned view.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.help_layout_3, null);

        return root;
    }
}
