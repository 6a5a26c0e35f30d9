/*
 * Exposes four views of the item_broker layout: three image views and a text view, stored once by
 * the constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_broker. Each bind overload wraps a view that is already inflated and casts what
 * the base bind returns. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemBrokerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvName;

  protected ItemBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivLogo, ImageView ivSort, TextView tvName) {
    // The local field count is the number of observable fields watched; the Impl in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivLogo = ivLogo;
    this.ivSort = ivSort;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params and does not receive
    // the view.
    return ViewDataBinding.<ItemBrokerBinding>inflateInternal(inflater, R.layout.item_broker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached-inflation overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated detached.
    return ViewDataBinding.<ItemBrokerBinding>inflateInternal(inflater, R.layout.item_broker, null, false, component);
  }

  public static ItemBrokerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrokerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ItemBrokerBinding)bind(component, view, R.layout.item_broker);
  }
}
