/*
 * Wraps the item_coin_and_gold_info layout in a typed holder with two TextViews, coinName and
 * coinPrice. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id,
 * and those without a component argument substitute DataBindingUtil.getDefaultComponent(). bind
 * wraps a view inflated beforehand.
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

public abstract class ItemCoinAndGoldInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView coinPrice;

  /**
   * Stores the two views exactly as passed, coinName first and then coinPrice. A subclass that
   * swaps them would point each field at the wrong TextView, and the swap would still compile.
   */
  protected ItemCoinAndGoldInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinName, TextView coinPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
    this.coinPrice = coinPrice;
  }

  @NonNull
  public static ItemCoinAndGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCoinAndGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemCoinAndGoldInfoBinding>inflateInternal(inflater, R.layout.item_coin_and_gold_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinAndGoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCoinAndGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and the caller must attach it.
    return ViewDataBinding.<ItemCoinAndGoldInfoBinding>inflateInternal(inflater, R.layout.item_coin_and_gold_info, null, false, component);
  }

  public static ItemCoinAndGoldInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemCoinAndGoldInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_coin_and_gold_info.
    return (ItemCoinAndGoldInfoBinding)bind(component, view, R.layout.item_coin_and_gold_info);
  }
}
