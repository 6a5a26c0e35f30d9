/*
 * Maps an alarm row's views into a ten-slot array and passes them to the superclass fields,
 * including the root as main. It then keeps one dirty flag so the library knows whether a rebind
 * is pending. With no variables or expressions, executeBindings does nothing beyond clearing that
 * flag.
 */
package com.calberex.mobiletradingpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public class ItemActiveAlarmAllAlarmsBindingImpl extends ItemActiveAlarmAllAlarmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, passed to the superclass as main; the nine ids take slots 1 to 9,
        // giving the array size 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foreground_view, 1);
        sViewsWithIds.put(R.id.alarm_texts, 2);
        sViewsWithIds.put(R.id.tv_alarm_name, 3);
        sViewsWithIds.put(R.id.tv_stock_name, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.alarm_actions, 6);
        sViewsWithIds.put(R.id.edit_icon, 7);
        sViewsWithIds.put(R.id.see_conditions, 8);
        sViewsWithIds.put(R.id.switch_icon, 9);
    }
    // views

    public ItemActiveAlarmAllAlarmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemActiveAlarmAllAlarmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // main takes bindings[0], the root, so no private root field is kept. The rest follow
        // alphabetical parameter order, e.g. editIcon from slot 7 before foregroundView from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Runs after super, which assigned main, and clears the root's plain tag, the step other
        // bindings do through a private root field.
        this.main.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; the constructor relies on this call to mark
                // a fresh row as needing its first pass.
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
        // Accepts any id and stores nothing, as this row has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock pairs with invalidateAll, which sets the flag under the same
        // monitor.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
