/*
 * Bottom sheet dialog that shows the open-orders list by hosting FragmentOpenOrders as a child
 * fragment. The layout is inflated first, then onViewCreated adds the child into the layout's
 * frame and obtains the Setting instance for this context.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.FragmentOpenOrders;

import javax.annotation.Nullable;

public class BottomDialogFragmentOpenOrders extends BottomSheetDialogFragment {


    /**
     * Adds nothing if the frame already holds a fragment, such as one the child manager restored
     * after recreation, so duplicates never stack. In that case the new instance is simply
     * discarded.
     */
    private void loadOpenOrderFragment(){
        FragmentOpenOrders fragment = new FragmentOpenOrders();
        if (getChildFragmentManager().findFragmentById(R.id.frame_bottom_sheet_open_order) != null)
            return;
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.frame_bottom_sheet_open_order,fragment)
                .commit();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.buttom_sheet_open_orders,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after inflation, because the frame container must already exist in the view.
        loadOpenOrderFragment();
        Setting.getInstance(getContext());
    }

    public static BottomDialogFragmentOpenOrders newInstance(){
        return new BottomDialogFragmentOpenOrders();
    }
}
