/*
 * Builds an ItemServiceBinding over an inflated item_service view. The public constructor has
 * mapBindings fill a four-slot array from the id table. The private one passes the three typed
 * views to the parent, clears the root's plain tag and stores this binding on the root. A single
 * dirty flag, read and written under the instance lock, is all the state: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Concrete binding for item_service. The layout declares no variables, so it only maps views by id
 * and binds no data.
 */
public class ItemServiceBindingImpl extends ItemServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view; each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_icon, 1);
        sViewsWithIds.put(R.id.service_name, 2);
        sViewsWithIds.put(R.id.service_description, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes description, icon, name, so the slots go in as 3, 1, 2. Both TextViews
        // share a type, so swapping slots 2 and 3 would still compile and run but fill the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run before this body, so the all-ones starting value is narrowed
        // to 0x1 here and the first rebind is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; the binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field calls in here; false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll leaves hasPendingBindings false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
