/*
 * Wraps the item_currency_farsi layout in a typed holder whose fields, price and title, are two
 * TextViews. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_currency_farsi, and those lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent(). bind wraps a view inflated elsewhere. The field names
 * match ItemCurrencyEnglishBinding, yet the classes share no type beyond ViewDataBinding, so code
 * using both must handle each separately.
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

public abstract class ItemCurrencyFarsiBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Price comes before title in the parameter list. Both are TextViews, so a swapped call compiles
   * silently.
   */
  protected ItemCurrencyFarsiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemCurrencyFarsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyFarsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<ItemCurrencyFarsiBinding>inflateInternal(inflater, R.layout.item_currency_farsi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyFarsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyFarsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root view is detached.
    return ViewDataBinding.<ItemCurrencyFarsiBinding>inflateInternal(inflater, R.layout.item_currency_farsi, null, false, component);
  }

  public static ItemCurrencyFarsiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemCurrencyFarsiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_currency_farsi.
    return (ItemCurrencyFarsiBinding)bind(component, view, R.layout.item_currency_farsi);
  }
}
