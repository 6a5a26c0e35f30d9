/*
 * Wraps the item_crypto_info layout in a typed holder exposing five TextViews: cryptoCapPrice,
 * cryptoName, cryptoPctchange, cryptoPrice and cryptoSymbol. Instances come either from the
 * inflate overloads or from bind on an existing view. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_crypto_info, and those lacking a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCryptoInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cryptoCapPrice;

  @NonNull
  public final TextView cryptoName;

  @NonNull
  public final TextView cryptoPctchange;

  @NonNull
  public final TextView cryptoPrice;

  @NonNull
  public final TextView cryptoSymbol;

  /**
   * Parameters arrive in alphabetical field order, cryptoCapPrice first and cryptoSymbol last, and
   * each is stored unchanged. Subclasses must pass views in exactly this order, because all five
   * share the TextView type and a mix-up would still compile.
   */
  protected ItemCryptoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cryptoCapPrice, TextView cryptoName, TextView cryptoPctchange,
      TextView cryptoPrice, TextView cryptoSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryptoCapPrice = cryptoCapPrice;
    this.cryptoName = cryptoName;
    this.cryptoPctchange = cryptoPctchange;
    this.cryptoPrice = cryptoPrice;
    this.cryptoSymbol = cryptoSymbol;
  }

  @NonNull
  public static ItemCryptoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCryptoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemCryptoInfoBinding>inflateInternal(inflater, R.layout.item_crypto_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCryptoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemCryptoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null root, the caller is responsible for placing the view.
    return ViewDataBinding.<ItemCryptoInfoBinding>inflateInternal(inflater, R.layout.item_crypto_info, null, false, component);
  }

  public static ItemCryptoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemCryptoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_crypto_info.
    return (ItemCryptoInfoBinding)bind(component, view, R.layout.item_crypto_info);
  }
}
