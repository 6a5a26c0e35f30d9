/*
 * Gives typed access to the five text views of the item_portfolio_home layout: a name, a
 * last-price value and its title label, an absolute change and a percentage change. The static
 * inflate and bind overloads call the base ViewDataBinding with R.layout.item_portfolio_home. The
 * variants taking a component argument are deprecated, and the others forward DataBindingUtil's
 * default component.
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

public abstract class ItemPortfolioHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView lasPriceTitle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPctChange;

  protected ItemPortfolioHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lasPriceTitle, TextView tvChange, TextView tvLastPrice, TextView tvName,
      TextView tvPctChange) {
    // The base class receives _localFieldCount so that it can allocate a listener slot for each
    // observable field the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lasPriceTitle = lasPriceTitle;
    this.tvChange = tvChange;
    this.tvLastPrice = tvLastPrice;
    this.tvName = tvName;
    this.tvPctChange = tvPctChange;
  }

  @NonNull
  public static ItemPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the view is added to root, and this binding
    // still refers to the inflated item rather than root.
    return ViewDataBinding.<ItemPortfolioHomeBinding>inflateInternal(inflater, R.layout.item_portfolio_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPortfolioHomeBinding>inflateInternal(inflater, R.layout.item_portfolio_home, null, false, component);
  }

  public static ItemPortfolioHomeBinding bind(@NonNull View view) {
    // Uses the default component, which makes this the form to call from new code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPortfolioHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPortfolioHomeBinding)bind(component, view, R.layout.item_portfolio_home);
  }
}
