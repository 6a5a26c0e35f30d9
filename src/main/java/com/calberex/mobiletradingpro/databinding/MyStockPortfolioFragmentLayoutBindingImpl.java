/*
 * Binds this layout to a BasketViewModel, whose totalValue and totalProfit LiveData strings are
 * shown in totalTv and totalProfitTv. Four dirty bits drive the work: one for each LiveData, one
 * for the model reference and one set by invalidateAll. Setters and LiveData callbacks set bits
 * and request a rebind. executeBindings then takes and clears the bits, re-registers the LiveData
 * observers and writes only the text views whose masks match.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberex.mobiletradingpro.BR;
import com.calberex.mobiletradingpro.R;

public class MyStockPortfolioFragmentLayoutBindingImpl extends MyStockPortfolioFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices start at 3 because slots 0, 1 and 2 go to the root clMain, totalTv and
        // totalProfitTv, which are found without an id entry here.
        sViewsWithIds.put(R.id.portfolio_header_rv, 3);
        sViewsWithIds.put(R.id.add_portfolio_basket, 4);
        sViewsWithIds.put(R.id.my_portfolios_rv, 5);
        sViewsWithIds.put(R.id.guide, 6);
        sViewsWithIds.put(R.id.first, 7);
        sViewsWithIds.put(R.id.third, 8);
        sViewsWithIds.put(R.id.final_price_title, 9);
        sViewsWithIds.put(R.id.fourth, 10);
        sViewsWithIds.put(R.id.profit_guide_title, 11);
        sViewsWithIds.put(R.id.fl_rv, 12);
        sViewsWithIds.put(R.id.stock_rv, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.total_bar, 15);
        sViewsWithIds.put(R.id.total_value_title, 16);
        sViewsWithIds.put(R.id.total_profit_bar, 17);
        sViewsWithIds.put(R.id.total_profit_title, 18);
    }

    public MyStockPortfolioFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MyStockPortfolioFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the totalValue and totalProfit LiveData.
        // These are the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // The three views mapped without an id have their tags cleared before the binding is
        // attached to the root.
        this.clMain.setTag(null);
        this.totalProfitTv.setTag(null);
        this.totalTv.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x8. That bit lies in both the 0xd and 0xe masks, so both
        // text views are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in, yet 0x8 alone still selects every
                // block of executeBindings.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the same id the setter passes to notifyPropertyChanged. A value of another type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setBasketViewModel((com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel) variable);
        }
        else {
            // Other ids are not handled here and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasketViewModel(@Nullable com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel BasketViewModel) {
        this.mBasketViewModel = BasketViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, or null, refreshes both text views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's property 1 before the pass is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBasketViewModelTotalValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBasketViewModelTotalProfit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasketViewModelTotalValue(androidx.lifecycle.MutableLiveData<java.lang.String> BasketViewModelTotalValue, int fieldId) {
        // Only a whole-value change counts. Bit 0x1 falls in mask 0xd only, so just totalTv is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketViewModelTotalProfit(androidx.lifecycle.MutableLiveData<java.lang.String> BasketViewModelTotalProfit, int fieldId) {
        // Bit 0x2 falls in mask 0xe only, so just totalProfitTv is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // pass sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass sees a single model even if the setter runs meanwhile.
        com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel basketViewModel = mBasketViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketViewModelTotalValue = null;
        java.lang.String basketViewModelTotalValueGetValue = null;
        java.lang.String basketViewModelTotalProfitGetValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketViewModelTotalProfit = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {



                // Runs for the totalValue bit, the model bit or the full-pass bit. For example, a
                // totalProfit change sets only 0x2, and 0x2 & 0xd is 0, so this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (basketViewModel != null) {
                            // read basketViewModel.totalValue
                            basketViewModelTotalValue = basketViewModel.getTotalValue();
                        }
                        // Called every time this block runs, even with null, so slot 0 is
                        // re-registered against whatever the current model returns.
                        updateLiveDataRegistration(0, basketViewModelTotalValue);


                        // With no model or no LiveData, the text stays null.
                        if (basketViewModelTotalValue != null) {
                            // read basketViewModel.totalValue.getValue()
                            basketViewModelTotalValueGetValue = basketViewModelTotalValue.getValue();
                        }
                }
                // Runs for the totalProfit, model or full-pass bits and mirrors the block above,
                // using slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (basketViewModel != null) {
                            // read basketViewModel.totalProfit
                            basketViewModelTotalProfit = basketViewModel.getTotalProfit();
                        }
                        updateLiveDataRegistration(1, basketViewModelTotalProfit);


                        if (basketViewModelTotalProfit != null) {
                            // read basketViewModel.totalProfit.getValue()
                            basketViewModelTotalProfitGetValue2 = basketViewModelTotalProfit.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Written under the same mask as its read block, so the value passed is the one just
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalProfitTv, basketViewModelTotalProfitGetValue2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same pairing applies to totalTv, with mask 0xd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTv, basketViewModelTotalValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basketViewModel.totalValue
        flag 1 (0x2L): basketViewModel.totalProfit
        flag 2 (0x4L): basketViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
