/*
 * Connects an already inflated portfolio row to typed view references. The static id table tells
 * mapBindings which child goes into which slot of a 17-slot array, and the private constructor
 * casts those slots into the parent's view fields. It then clears the root's tag, stores the
 * binding on the root and schedules a first rebind. The dirty-flag field is the only mutable
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock. setVariable stores nothing, so a rebind writes no values into the
 * views.
 */
package com.calberex.mobiletradingpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public class ItemProPortfolioBindingImpl extends ItemProPortfolioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the array length passed below is 17, one more than the
        // highest index 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foreground_view, 1);
        sViewsWithIds.put(R.id.stocks_state, 2);
        sViewsWithIds.put(R.id.symbol_info_card, 3);
        sViewsWithIds.put(R.id.first, 4);
        sViewsWithIds.put(R.id.symbol_name, 5);
        sViewsWithIds.put(R.id.tv_symbol_quantity, 6);
        sViewsWithIds.put(R.id.second, 7);
        sViewsWithIds.put(R.id.tv_pctChange, 8);
        sViewsWithIds.put(R.id.profit_pct, 9);
        sViewsWithIds.put(R.id.third, 10);
        sViewsWithIds.put(R.id.tv_lastPrice, 11);
        sViewsWithIds.put(R.id.final_price_calculated, 12);
        sViewsWithIds.put(R.id.fourth, 13);
        sViewsWithIds.put(R.id.tv_symbol_value, 14);
        sViewsWithIds.put(R.id.profit, 15);
        sViewsWithIds.put(R.id.icon_more_options, 16);
    }

    public ItemProPortfolioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the array before the private constructor
        // reads any slot from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemProPortfolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, not in id-table order. For example, final_price_calculated
        // was put at 12, so bindings[12] becomes the first TextView argument, and the root at
        // bindings[0] is the RelativeLayout later reached as main.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then
        // records this binding on the root view so the view can lead back to its binding.
        this.main.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock matches the ones in hasPendingBindings and executeBindings, so flag writes and
        // reads from different threads see each other.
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
        // Resetting the flag is the whole pass. No view is written, and hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
