/*
 * Binds the stock info screen's layout to typed view references. A static table gives each of 50
 * view ids a slot from 1 to 50 in a 51-entry array, and ViewDataBinding fills that array by
 * walking the root view. The private constructor then casts each slot and passes the views to the
 * base class in that class's parameter order. Slot 0 holds the root ConstraintLayout, which is
 * kept here as mboundView0. No variables or observable fields are bound, so the dirty flag only
 * records whether a rebind is pending: invalidateAll sets it to 0x1 and schedules a rebind, and
 * executeBindings clears it.
 */
package com.calberex.mobiletradingpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public class StockInfoFragmentLayoutBindingImpl extends StockInfoFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the bindings array. The slots
        // run from 1 to 50 with no gaps. For example, R.id.tv_pe maps to slot 22, and the
        // constructor reads bindings[22] as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_info_card, 1);
        sViewsWithIds.put(R.id.sc_main, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_fullName, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.state_box, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.lastPrice_box, 8);
        sViewsWithIds.put(R.id.lastPrice_title, 9);
        sViewsWithIds.put(R.id.tv_lastPrice, 10);
        sViewsWithIds.put(R.id.lasPriceChangePct_title, 11);
        sViewsWithIds.put(R.id.tv_lastPriceChange, 12);
        sViewsWithIds.put(R.id.tv_lastPricePercentChange, 13);
        sViewsWithIds.put(R.id.closinPrice_title, 14);
        sViewsWithIds.put(R.id.tv_closingPrice, 15);
        sViewsWithIds.put(R.id.closingPriceChange_box, 16);
        sViewsWithIds.put(R.id.tv_closingPriceChange, 17);
        sViewsWithIds.put(R.id.tv_closingPricePercentChange, 18);
        sViewsWithIds.put(R.id.eps_box, 19);
        sViewsWithIds.put(R.id.tv_eps, 20);
        sViewsWithIds.put(R.id.PE_box, 21);
        sViewsWithIds.put(R.id.tv_pe, 22);
        sViewsWithIds.put(R.id.realBuyVolume_box, 23);
        sViewsWithIds.put(R.id.tv_realBuyVolume, 24);
        sViewsWithIds.put(R.id.coBuyVolume_box, 25);
        sViewsWithIds.put(R.id.tv_coBuyVolume, 26);
        sViewsWithIds.put(R.id.realSellVolume_box, 27);
        sViewsWithIds.put(R.id.tv_realSellVolume, 28);
        sViewsWithIds.put(R.id.coSellVolume_box, 29);
        sViewsWithIds.put(R.id.tv_coSellVolume, 30);
        sViewsWithIds.put(R.id.realBuyValue_box, 31);
        sViewsWithIds.put(R.id.tv_realBuyValue, 32);
        sViewsWithIds.put(R.id.coBuyValue_box, 33);
        sViewsWithIds.put(R.id.tv_coBuyValue, 34);
        sViewsWithIds.put(R.id.realSellValue_box, 35);
        sViewsWithIds.put(R.id.tv_realSellValue, 36);
        sViewsWithIds.put(R.id.coSellValue_box, 37);
        sViewsWithIds.put(R.id.tv_coSellValue, 38);
        sViewsWithIds.put(R.id.tradeNumber_box, 39);
        sViewsWithIds.put(R.id.tv_tradeNumber, 40);
        sViewsWithIds.put(R.id.tradeVolume_box, 41);
        sViewsWithIds.put(R.id.tv_tradeVolume, 42);
        sViewsWithIds.put(R.id.tradeValue_box, 43);
        sViewsWithIds.put(R.id.tv_tradeValue, 44);
        sViewsWithIds.put(R.id.allStock_box, 45);
        sViewsWithIds.put(R.id.tv_allStock, 46);
        sViewsWithIds.put(R.id.frame_loading, 47);
        sViewsWithIds.put(R.id.chart, 48);
        sViewsWithIds.put(R.id.line_chart, 49);
        sViewsWithIds.put(R.id.iv_full_chart, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StockInfoFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument to the delegating constructor because nothing may run
        // before the super call. The count 51 is the highest slot (50, iv_full_chart) plus one,
        // since slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private StockInfoFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: bindings[21],
        // the PE_box LinearLayout, comes first. The 0 is the number of local observable fields,
        // which is why onFieldChange has nothing to handle. If a view's class does not match its
        // cast, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[49]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root view, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * The flag is written under the instance lock, the same lock executeBindings uses to clear it.
     * requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
