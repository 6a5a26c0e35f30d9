/*
 * Builds the concrete binding for the edit-symbol layout by walking the inflated tree once and
 * handing each view it finds to the parent constructor. A static table maps view ids to slots in
 * the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The layout binds
 * no variables or observable fields. As a result, the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a single flag.
 */
package com.calberex.mobiletradingpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public class EditSymbolFragmentLayoutBindingImpl extends EditSymbolFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Slots 1 to 14 are used
        // here, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.edit_symbol_form, 3);
        sViewsWithIds.put(R.id.symbol_spinner, 4);
        sViewsWithIds.put(R.id.type_spinner, 5);
        sViewsWithIds.put(R.id.img_date_picker, 6);
        sViewsWithIds.put(R.id.tv_date_picker, 7);
        sViewsWithIds.put(R.id.et_price, 8);
        sViewsWithIds.put(R.id.currency_name1, 9);
        sViewsWithIds.put(R.id.et_quantity, 10);
        sViewsWithIds.put(R.id.et_value, 11);
        sViewsWithIds.put(R.id.currency_name, 12);
        sViewsWithIds.put(R.id.btn_update, 13);
        sViewsWithIds.put(R.id.btn_remove_symbol_history, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditSymbolFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root plus the 14 mapped ids, so every slot number in the
        // table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditSymbolFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by argument position. For example, backButton comes from
        // slot 2 because back_button was mapped to 2, and btnRemoveSymbolHistory comes from slot
        // 14. The field count of 0 matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later bind calls on that view can find it. The
        // invalidateAll call that follows then schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                // Flag 0 is the only flag this binding defines, per the mapping note below.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags decide the answer.
            // Before the first pass the field starts as all ones, which is non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted, the value is not stored, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // false tells the base class that no rebind is needed, since there are no observed fields
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen under one lock, so an invalidateAll that arrives after
            // the reset leaves a flag pending. There are no expressions to apply, so clearing the
            // flags is the pass's only effect.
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
