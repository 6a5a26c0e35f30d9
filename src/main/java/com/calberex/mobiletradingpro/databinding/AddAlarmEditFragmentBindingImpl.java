/*
 * Connects the add/edit alarm screen's views to a binding object. A static table gives each view
 * id a slot. The public constructor has the library fill a 23-slot array by walking the inflated
 * tree, and the private constructor passes those slots, cast to their widget types, to the
 * superclass fields. No variables or observed fields exist, so the rebind cycle tracks one dirty
 * bit: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. Every read and write of the dirty bits
 * holds the instance lock.
 */
package com.calberex.mobiletradingpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public class AddAlarmEditFragmentBindingImpl extends AddAlarmEditFragmentBinding  {

    /**
     * A null value means the layout includes no nested layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its index in the bindings array. Indices 1 to 22 are used
     * here; index 0 is left for the root FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.page_title, 2);
        sViewsWithIds.put(R.id.type_radio_group, 3);
        sViewsWithIds.put(R.id.bourse_radio_button, 4);
        sViewsWithIds.put(R.id.crypto_radio_button, 5);
        sViewsWithIds.put(R.id.symbol_spinner, 6);
        sViewsWithIds.put(R.id.spinner_icon, 7);
        sViewsWithIds.put(R.id.alam_name, 8);
        sViewsWithIds.put(R.id.alarm_message_content, 9);
        sViewsWithIds.put(R.id.tv_start_date_picker, 10);
        sViewsWithIds.put(R.id.img_start_date_picker, 11);
        sViewsWithIds.put(R.id.tv_start_time_picker, 12);
        sViewsWithIds.put(R.id.img_start_time_picker, 13);
        sViewsWithIds.put(R.id.tv_end_date_picker, 14);
        sViewsWithIds.put(R.id.img_end_date_picker, 15);
        sViewsWithIds.put(R.id.tv_end_time_picker, 16);
        sViewsWithIds.put(R.id.img_end_time_picker, 17);
        sViewsWithIds.put(R.id.rv_alarm_conditions, 18);
        sViewsWithIds.put(R.id.frame_add_alarm_condition, 19);
        sViewsWithIds.put(R.id.rv_actions, 20);
        sViewsWithIds.put(R.id.btn_add, 21);
        sViewsWithIds.put(R.id.frame_loading, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AddAlarmEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must be one more than the largest slot in sViewsWithIds (22). A smaller size
        // would leave slot 22 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AddAlarmEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 8 (id
        // alam_name) is the first EditText passed, and slot 1 (back_button) is the third argument.
        // The 0 is the number of observed local fields. Each cast must match the widget type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the library used to mark the root while mapping views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag used here (0x1), replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones, so this returns true from construction until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the switch has no cases and every change notification is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole binding pass, because no view here has a
        // bound expression to refresh.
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
