/*
 * Concrete binding for the code-confirmation layout, where the layout declares no variables or
 * expressions. The public constructor runs mapBindings to locate the root LinearLayout and nine
 * views with ids, then hands them to the parent class in its parameter order. After that it tags
 * the root view and schedules a first pass. The dirty-flag methods share the single mDirtyFlags
 * field under synchronized(this): invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public class ConfirmCodeFragmentBindingImpl extends ConfirmCodeFragmentBinding {

    /**
     * sIncludes is null because no included layouts need mapping. sViewsWithIds assigns each view
     * id a slot in the bindings array, leaving slot 0 for the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.et_code_number, 3);
        sViewsWithIds.put(R.id.btn_enter_code, 4);
        sViewsWithIds.put(R.id.regenerate_code_text, 5);
        sViewsWithIds.put(R.id.timer_group, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.clock, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConfirmCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots. Slot 0 holds the root and slots 1 to 9 are
        // filled through sViewsWithIds, so the size has to be one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfirmCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root comes from slot 0. Clearing its tag and then calling setRootTag stores this
        // binding on the root view, so a later lookup of that view returns this same instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to mark the binding dirty. requestRebind then
                // schedules executeBindings, and that call resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. That includes the all-ones starting value, so a
            // binding that has not yet run reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, because this layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields, and the method reports that
        // no change occurred.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into the views, so a pass only clears the flags.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
