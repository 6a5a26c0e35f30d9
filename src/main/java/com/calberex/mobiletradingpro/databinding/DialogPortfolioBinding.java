/*
 * Typed handle for the dialog_portfolio layout. It exposes an exit-full-screen ImageView, a title
 * row LinearLayout, a ProgressBar and a RecyclerView as final fields. The inflate overloads build
 * the tree from R.layout.dialog_portfolio, and the bind overloads wrap an existing one. Every
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class DialogPortfolioBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivExitFullScreen;

    @NonNull
    public final LinearLayout llPortfolioTitle;

    @NonNull
    public final ProgressBar pbPortfolio;

    @NonNull
    public final RecyclerView rvPortfolio;

    /**
     * All four views arrive already resolved and are stored once. The RecyclerView's adapter and
     * layout manager are not set here, so the caller has to provide them.
     */
    protected DialogPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExitFullScreen
        , LinearLayout llPortfolioTitle
        , ProgressBar pbPortfolio
        , RecyclerView rvPortfolio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExitFullScreen = ivExitFullScreen;
        this.llPortfolioTitle = llPortfolioTitle;
        this.pbPortfolio = pbPortfolio;
        this.rvPortfolio = rvPortfolio;
    }

    @NonNull
    public static DialogPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form that leaves the parent and attach choice to the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPortfolioBinding>inflateInternal(inflater, R.layout.dialog_portfolio, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent and no attach, so the caller adds getRoot() to its
        // container itself.
        return androidx.databinding.ViewDataBinding.<DialogPortfolioBinding>inflateInternal(inflater, R.layout.dialog_portfolio, null, false, component);
    }

    public static DialogPortfolioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid for views inflated from dialog_portfolio, since that layout id decides
        // which binding class the base bind returns.
        return (DialogPortfolioBinding)bind(component, view, R.layout.dialog_portfolio);
    }

}
