/*
 * Gives typed access to a layout holding a toolbar, a tab layout, a ViewPager2 and two
 * FrameLayouts. The static inflate and bind methods go through ViewDataBinding, which creates the
 * concrete subclass for R.layout.my_portfolio_base_fragment_layout. That subclass then passes the
 * mapped views into the protected constructor, which stores them in final fields.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calberex.mobiletradingpro.R;

public abstract class MyPortfolioBaseFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout editPen;
    @NonNull
    public final FrameLayout guide;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Called by a subclass; _localFieldCount is handed straight to ViewDataBinding.
     */
    protected MyPortfolioBaseFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout editPen
        , FrameLayout guide
        , com.google.android.material.tabs.TabLayout tablayout
        , androidx.appcompat.widget.Toolbar toolbar
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPen = editPen;
        this.guide = guide;
        this.tablayout = tablayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static MyPortfolioBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the new view is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyPortfolioBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_portfolio_base_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MyPortfolioBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyPortfolioBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout attributes have nothing to be resolved against,
        // and the view is not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_portfolio_base_fragment_layout, null, false, component);
    }
    public static MyPortfolioBaseFragmentLayoutBinding bind(@NonNull View view) {
        // Wraps a view that already exists. It should be the root of
        // my_portfolio_base_fragment_layout, since that is the layout id passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyPortfolioBaseFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (MyPortfolioBaseFragmentLayoutBinding)bind(component, view, R.layout.my_portfolio_base_fragment_layout);
    }
}
