/*
 * Gives typed access to the four text views of the item_portfolio_dialog layout: a name, the last
 * price, an absolute change and a percentage change. The constructor only stores views that the
 * data binding runtime has already found. The inflate overloads create a new tree from the layout
 * and the bind overloads wrap one that already exists, with each shorter overload passing
 * DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemPortfolioDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPctChange;

  protected ItemPortfolioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChange, TextView tvLastPrice, TextView tvName, TextView tvPctChange) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its array of observable-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvLastPrice = tvLastPrice;
    this.tvName = tvName;
    this.tvPctChange = tvPctChange;
  }

  @NonNull
  public static ItemPortfolioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, so the tree is inflated from
    // item_portfolio_dialog and the binding matching that layout is returned.
    return ViewDataBinding.<ItemPortfolioDialogBinding>inflateInternal(inflater, R.layout.item_portfolio_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPortfolioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPortfolioDialogBinding>inflateInternal(inflater, R.layout.item_portfolio_dialog, null, false, component);
  }

  public static ItemPortfolioDialogBinding bind(@NonNull View view) {
    // Prefer this form, because the overload taking a component is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPortfolioDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPortfolioDialogBinding)bind(component, view, R.layout.item_portfolio_dialog);
  }
}
