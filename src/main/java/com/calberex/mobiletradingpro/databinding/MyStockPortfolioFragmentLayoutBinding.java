/*
 * Gives typed access to a layout built around two RecyclerViews, a progress bar and two total
 * bars, plus a bindable BasketViewModel reference. The protected constructor stores 19 views in
 * final fields. The abstract setBasketViewModel is left to the subclass, which writes
 * mBasketViewModel and refreshes the two text views that show model data. Static inflate and bind
 * methods obtain that subclass through ViewDataBinding for
 * R.layout.my_stock_portfolio_fragment_layout.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;
import com.calberex.mobiletradingpro.views.myportfolio.basket.BasketViewModel;

public abstract class MyStockPortfolioFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout addPortfolioBasket;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final TextView finalPriceTitle;
    @NonNull
    public final LinearLayout first;
    @NonNull
    public final FrameLayout flRv;
    @NonNull
    public final LinearLayout fourth;
    @NonNull
    public final FrameLayout guide;
    @NonNull
    public final RecyclerView myPortfoliosRv;
    @NonNull
    public final LinearLayout portfolioHeaderRv;
    @NonNull
    public final TextView profitGuideTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView stockRv;
    @NonNull
    public final LinearLayout third;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout totalBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout totalProfitBar;
    @NonNull
    public final TextView totalProfitTitle;
    /**
     * Shows the model's totalProfit LiveData once a model is set; the subclass writes it during
     * binding.
     */
    @NonNull
    public final TextView totalProfitTv;
    /**
     * Shows the model's totalValue LiveData, written by the subclass during binding.
     */
    @NonNull
    public final TextView totalTv;
    @NonNull
    public final TextView totalValueTitle;
    /**
     * Null until setBasketViewModel runs. The subclass setter writes it and then schedules a
     * rebind.
     */
    @Bindable
    protected BasketViewModel mBasketViewModel;
    protected MyStockPortfolioFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout addPortfolioBasket
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , TextView finalPriceTitle
        , LinearLayout first
        , FrameLayout flRv
        , LinearLayout fourth
        , FrameLayout guide
        , RecyclerView myPortfoliosRv
        , LinearLayout portfolioHeaderRv
        , TextView profitGuideTitle
        , ProgressBar progressBar
        , RecyclerView stockRv
        , LinearLayout third
        , androidx.constraintlayout.widget.ConstraintLayout totalBar
        , androidx.constraintlayout.widget.ConstraintLayout totalProfitBar
        , TextView totalProfitTitle
        , TextView totalProfitTv
        , TextView totalTv
        , TextView totalValueTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. The subclass
        // passes 2, one for each LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPortfolioBasket = addPortfolioBasket;
        this.clMain = clMain;
        this.finalPriceTitle = finalPriceTitle;
        this.first = first;
        this.flRv = flRv;
        this.fourth = fourth;
        this.guide = guide;
        this.myPortfoliosRv = myPortfoliosRv;
        this.portfolioHeaderRv = portfolioHeaderRv;
        this.profitGuideTitle = profitGuideTitle;
        this.progressBar = progressBar;
        this.stockRv = stockRv;
        this.third = third;
        this.totalBar = totalBar;
        this.totalProfitBar = totalProfitBar;
        this.totalProfitTitle = totalProfitTitle;
        this.totalProfitTv = totalProfitTv;
        this.totalTv = totalTv;
        this.totalValueTitle = totalValueTitle;
    }
    //getters
    @Nullable
    public BasketViewModel getBasketViewModel() {
        // Returns null if no model has been set yet.
        return mBasketViewModel;
    }
    //setters
    public abstract void setBasketViewModel(@Nullable BasketViewModel viewModel);
    @NonNull
    public static MyStockPortfolioFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyStockPortfolioFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding object for this layout id and returns it typed to
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_stock_portfolio_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MyStockPortfolioFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyStockPortfolioFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_stock_portfolio_fragment_layout, null, false, component);
    }
    public static MyStockPortfolioFragmentLayoutBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which should be the root of
        // my_stock_portfolio_fragment_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyStockPortfolioFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for this layout id is of this type.
        return (MyStockPortfolioFragmentLayoutBinding)bind(component, view, R.layout.my_stock_portfolio_fragment_layout);
    }
}
