/*
 * Wraps the item_currency_english layout in a typed holder with two TextViews, price and title.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and those
 * without a component argument first take DataBindingUtil.getDefaultComponent(). bind wraps an
 * already inflated view. The fields match those of ItemCurrencyFarsiBinding, but the two types are
 * unrelated and bind different layouts.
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

public abstract class ItemCurrencyEnglishBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * The order is price then title. Both are TextViews, so swapped arguments would still compile.
   */
  protected ItemCurrencyEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemCurrencyEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only using root's layout
    // parameters.
    return ViewDataBinding.<ItemCurrencyEnglishBinding>inflateInternal(inflater, R.layout.item_currency_english, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller must attach it.
    return ViewDataBinding.<ItemCurrencyEnglishBinding>inflateInternal(inflater, R.layout.item_currency_english, null, false, component);
  }

  public static ItemCurrencyEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemCurrencyEnglishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_currency_english.
    return (ItemCurrencyEnglishBinding)bind(component, view, R.layout.item_currency_english);
  }
}
