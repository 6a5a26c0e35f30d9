/*
 * Binds a FrameLayout root and 27 id views (a ScrollView, an ImageView, a FrameLayout and 24
 * TextViews) into typed fields, through a 28-slot array filled by mapBindings. No values are bound
 * here. The only state is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.calberex.mobiletradingpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Concrete binding for dialog_stock_info. It has no variables or expressions, only view lookup.
 */
public class DialogStockInfoBindingImpl extends DialogStockInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 27 are the views with ids, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc_main, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_full_name, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_last_price, 6);
        sViewsWithIds.put(R.id.tv_last_price_change, 7);
        sViewsWithIds.put(R.id.tv_last_price_percent_change, 8);
        // The closing price views take slots 9 to 11 and the real and co volume and value views
        // take 15 to 22. The slot number is only the array index; which field a view lands in is
        // decided by its argument position in the constructor.
        sViewsWithIds.put(R.id.tv_closing_price, 9);
        sViewsWithIds.put(R.id.tv_closing_price_change, 10);
        sViewsWithIds.put(R.id.tv_closing_price_percent_change, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.tv_eps, 13);
        sViewsWithIds.put(R.id.tv_pe, 14);
        sViewsWithIds.put(R.id.tv_real_buy_volume, 15);
        sViewsWithIds.put(R.id.tv_co_buy_volume, 16);
        sViewsWithIds.put(R.id.tv_real_sell_volume, 17);
        sViewsWithIds.put(R.id.tv_co_sell_volume, 18);
        sViewsWithIds.put(R.id.tv_real_buy_value, 19);
        sViewsWithIds.put(R.id.tv_co_buy_value, 20);
        sViewsWithIds.put(R.id.tv_real_sell_value, 21);
        sViewsWithIds.put(R.id.tv_co_sell_value, 22);
        sViewsWithIds.put(R.id.tv_trade_number, 23);
        sViewsWithIds.put(R.id.tv_trade_value, 24);
        sViewsWithIds.put(R.id.tv_trade_volume, 25);
        sViewsWithIds.put(R.id.tv_all_stock, 26);
        // frame_loading takes the last slot, 27, which is why the array size is 28.
        sViewsWithIds.put(R.id.frame_loading, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogStockInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogStockInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 view arguments run in alphabetical id order (frame_loading, iv_close, sc_main,
        // tv_all_stock, tv_closing_price and so on), not slot order, so slot 27 comes first and
        // slot 1 third. Adding an id means a new slot, a larger array size and an argument at its
        // alphabetical place.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag of the root; setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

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
            // Any nonzero value means a rebind is pending; after construction, only bit 0x1 is
            // ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, as no observed fields were registered (local field count
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; the 27 views keep whatever values other code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
