/*
 * Wraps the item_currency_info layout in a typed holder of eight views: the TextViews currencyName
 * and currencyCurrentPrice, plus, for max and for min alike, a LinearLayout group and two
 * TextViews, one named ...PriceText and one named currency...Price. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view inflated
 * earlier.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemCurrencyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyCurrentPrice;

  @NonNull
  public final TextView currencyMaxPrice;

  @NonNull
  public final TextView currencyMinPrice;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final LinearLayout maxPriceGroup;

  @NonNull
  public final TextView maxPriceText;

  @NonNull
  public final LinearLayout minPriceGroup;

  @NonNull
  public final TextView minPriceText;

  /**
   * Parameters come in alphabetical field order, which mixes TextViews and LinearLayouts:
   * currencyCurrentPrice, currencyMaxPrice, currencyMinPrice, currencyName, maxPriceGroup,
   * maxPriceText, minPriceGroup, minPriceText. The six TextViews can be swapped among themselves
   * without a compile error, so subclasses must keep this order.
   */
  protected ItemCurrencyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencyCurrentPrice, TextView currencyMaxPrice, TextView currencyMinPrice,
      TextView currencyName, LinearLayout maxPriceGroup, TextView maxPriceText,
      LinearLayout minPriceGroup, TextView minPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyCurrentPrice = currencyCurrentPrice;
    this.currencyMaxPrice = currencyMaxPrice;
    this.currencyMinPrice = currencyMinPrice;
    this.currencyName = currencyName;
    this.maxPriceGroup = maxPriceGroup;
    this.maxPriceText = maxPriceText;
    this.minPriceGroup = minPriceGroup;
    this.minPriceText = minPriceText;
  }

  @NonNull
  public static ItemCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemCurrencyInfoBinding>inflateInternal(inflater, R.layout.item_currency_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent layout parameters.
    return ViewDataBinding.<ItemCurrencyInfoBinding>inflateInternal(inflater, R.layout.item_currency_info, null, false, component);
  }

  /**
   * Uses the default component, which stays null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static ItemCurrencyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemCurrencyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_currency_info.
    return (ItemCurrencyInfoBinding)bind(component, view, R.layout.item_currency_info);
  }
}
