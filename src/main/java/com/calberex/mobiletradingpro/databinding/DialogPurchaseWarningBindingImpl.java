/*
 * Concrete binding for the dialog_purchase_warning layout: a static table maps each view id to a
 * slot, the public constructor has the library walk the inflated tree into an eight-slot array,
 * and the private constructor hands those slots to the base class fields. The layout has no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags under the instance lock.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public class DialogPurchaseWarningBindingImpl extends DialogPurchaseWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 7 must match the indices read in the private constructor; slot 0 is
        // kept for the outermost LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ln_help, 2);
        sViewsWithIds.put(R.id.purple_lock, 3);
        sViewsWithIds.put(R.id.red_lock, 4);
        sViewsWithIds.put(R.id.green_tick, 5);
        sViewsWithIds.put(R.id.enter_purchase_fragment, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPurchaseWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 is the highest slot (7) plus one, so a new id needs both a put here and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPurchaseWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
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
            // No view takes a bound value, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
