/*
 * Connects the subscription purchase layout to the twelve view fields of
 * SubscriptionPurchaseFragmentLayoutBinding. A static table maps each view id to a slot from 1 to
 * 12. mapBindings fills a 13-entry array from the root view, with slot 0 for the root
 * ConstraintLayout. The private constructor casts the slots into the base constructor's parameter
 * order. There are no bound variables or observable fields, so the dirty flag only marks a pending
 * rebind: invalidateAll sets it and executeBindings clears it.
 */
package com.calberex.mobiletradingpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public class SubscriptionPurchaseFragmentLayoutBindingImpl extends SubscriptionPurchaseFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts are resolved while mapping views.
        sIncludes = null;
        // Maps view ids to array slots 1 through 12. For example, R.id.btn_activate_free_trial
        // maps to slot 11, which the constructor casts to AppCompatButton and passes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.linA, 2);
        sViewsWithIds.put(R.id.tv_title_a, 3);
        sViewsWithIds.put(R.id.rl_pro, 4);
        sViewsWithIds.put(R.id.linB, 5);
        sViewsWithIds.put(R.id.tv_title_b, 6);
        sViewsWithIds.put(R.id.rl_b_signals, 7);
        sViewsWithIds.put(R.id.linC, 8);
        sViewsWithIds.put(R.id.tv_title_c, 9);
        sViewsWithIds.put(R.id.rl_c_signals, 10);
        sViewsWithIds.put(R.id.btn_activate_free_trial, 11);
        sViewsWithIds.put(R.id.frame_loading, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubscriptionPurchaseFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot (12, frame_loading) plus one for root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SubscriptionPurchaseFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: btnActivateFreeTrial, frameLoading, linA,
        // linB, linC, nestedScrollView, rlBSignals, rlCSignals, rlPro, then the three titles. The
        // 0 registers no local observable fields. A view whose class differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root, which is not listed in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind runs executeBindings once.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
