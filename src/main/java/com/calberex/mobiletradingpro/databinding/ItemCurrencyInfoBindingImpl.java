/*
 * Concrete binding for item_currency_info. A static table gives eight view ids slots 1 to 8,
 * mapBindings fills a nine-slot array from the inflated tree with slot 0 as the root LinearLayout,
 * and the constructor hands those slots to ItemCurrencyInfoBinding. No variables or observed
 * fields are handled, so the dirty flag only marks whether a bind pass is still pending.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberex.mobiletradingpro.R;

public class ItemCurrencyInfoBindingImpl extends ItemCurrencyInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so eight ids plus the root give the size 9 passed to
        // mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currency_name, 1);
        sViewsWithIds.put(R.id.currency_current_price, 2);
        sViewsWithIds.put(R.id.max_price_text, 3);
        sViewsWithIds.put(R.id.max_price_group, 4);
        sViewsWithIds.put(R.id.currency_max_price, 5);
        sViewsWithIds.put(R.id.min_price_text, 6);
        sViewsWithIds.put(R.id.min_price_group, 7);
        sViewsWithIds.put(R.id.currency_min_price, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCurrencyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCurrencyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: currencyCurrentPrice is slot 2,
        // currencyMaxPrice 5, currencyMinPrice 8, currencyName 1, maxPriceGroup 4, maxPriceText 3,
        // minPriceGroup 7 and minPriceText 6. A cast throws ClassCastException if the layout holds
        // a different view type at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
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
            // Any non-zero flag counts as pending. The field starts with all bits set, and
            // invalidateAll sets only bit 0x1.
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
            // Clearing the flag is the whole rebind, since nothing is written into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
