/*
 * Typed access to the dialog_new_portfolio_basket_warning layout: a cancel button, an
 * enterPurchaseFragment button and a MaterialTextView title. The inflate overloads build the tree
 * from that layout id, and the bind overloads wrap an existing tree. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, so all four
 * inflate paths share one inflateInternal call shape.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calberex.mobiletradingpro.R;

public abstract class DialogNewPortfolioBasketWarningBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final AppCompatButton enterPurchaseFragment;

    @NonNull
    public final MaterialTextView title;

    /**
     * The two buttons and the title are stored as the concrete subclass hands them over. They are
     * final, so they point at the same views for the binding's whole lifetime.
     */
    protected DialogNewPortfolioBasketWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancel
        , AppCompatButton enterPurchaseFragment
        , MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.enterPurchaseFragment = enterPurchaseFragment;
        this.title = title;
    }

    @NonNull
    public static DialogNewPortfolioBasketWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: passing a dialog container with attachToRoot false inflates using that
        // container's layout params without adding the tree to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewPortfolioBasketWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_new_portfolio_basket_warning and returns the
        // binding for its root, typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<DialogNewPortfolioBasketWarningBinding>inflateInternal(inflater, R.layout.dialog_new_portfolio_basket_warning, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNewPortfolioBasketWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: default component, no parent, not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewPortfolioBasketWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogNewPortfolioBasketWarningBinding>inflateInternal(inflater, R.layout.dialog_new_portfolio_basket_warning, null, false, component);
    }

    public static DialogNewPortfolioBasketWarningBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewPortfolioBasketWarningBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view having been inflated from dialog_new_portfolio_basket_warning,
        // since the base bind chooses the binding class by that layout id.
        return (DialogNewPortfolioBasketWarningBinding)bind(component, view, R.layout.dialog_new_portfolio_basket_warning);
    }

}
