/*
 * Connects the add-symbol form layout to the typed fields of AddSymbolFragmentLayoutBinding: a
 * root ConstraintLayout and fourteen child views. A static table gives each view id a slot number.
 * The public constructor has mapBindings fill a 15-slot array from the view tree, and the private
 * constructor casts each slot into the superclass constructor. The layout declares no variables
 * and no observed fields, so invalidateAll sets the dirty flag and executeBindings clears it, and
 * no view is changed in between.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberex.mobiletradingpro.R;

public class AddSymbolFragmentLayoutBindingImpl extends AddSymbolFragmentLayoutBinding {

    /**
     * Null because the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 holds the root, so the ids use
        // slots 1 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.symbol_spinner, 4);
        sViewsWithIds.put(R.id.type_spinner, 5);
        sViewsWithIds.put(R.id.img_date_picker, 6);
        sViewsWithIds.put(R.id.tv_date_picker, 7);
        sViewsWithIds.put(R.id.et_price, 8);
        sViewsWithIds.put(R.id.currency_name1, 9);
        sViewsWithIds.put(R.id.et_quantity, 10);
        sViewsWithIds.put(R.id.et_value, 11);
        sViewsWithIds.put(R.id.currency_name, 12);
        sViewsWithIds.put(R.id.btn_add, 13);
        sViewsWithIds.put(R.id.frame_loading, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddSymbolFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is one more than the highest slot, 14, so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddSymbolFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts follow the superclass parameter
        // order, not slot order, so back_button in slot 2 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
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
        // The layout has no variables, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all the work done here; with no expressions, nothing is written to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
