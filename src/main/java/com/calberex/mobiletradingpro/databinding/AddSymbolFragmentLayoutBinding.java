/*
 * Declares the view fields for the add-symbol screen and the static methods that inflate or attach
 * a binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.add_symbol_fragment_layout, and both bind overloads pass the same layout id. The
 * library uses that id to build the concrete subclass, whose constructor fills these final fields
 * through the protected constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class AddSymbolFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyName1;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQuantity;

  /**
   * Typed as a TextView, unlike etPrice and etQuantity, which are EditText fields.
   */
  @NonNull
  public final TextView etValue;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final RelativeLayout imgDatePicker;

  @NonNull
  public final TextView pageTitle;

  /**
   * A TextView, while typeSpinner is an actual Spinner.
   */
  @NonNull
  public final TextView symbolSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDatePicker;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Only stores views the caller has already found. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected AddSymbolFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, AppCompatButton btnAdd, TextView currencyName, TextView currencyName1,
      EditText etPrice, EditText etQuantity, TextView etValue, FrameLayout frameLoading,
      RelativeLayout imgDatePicker, TextView pageTitle, TextView symbolSpinner, Toolbar toolbar,
      TextView tvDatePicker, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.currencyName = currencyName;
    this.currencyName1 = currencyName1;
    this.etPrice = etPrice;
    this.etQuantity = etQuantity;
    this.etValue = etValue;
    this.frameLoading = frameLoading;
    this.imgDatePicker = imgDatePicker;
    this.pageTitle = pageTitle;
    this.symbolSpinner = symbolSpinner;
    this.toolbar = toolbar;
    this.tvDatePicker = tvDatePicker;
    this.typeSpinner = typeSpinner;
  }

  @NonNull
  public static AddSymbolFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddSymbolFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If a root is given, it supplies layout params for the inflated view. When attachToRoot is
    // true, the view is also added to it.
    return ViewDataBinding.<AddSymbolFragmentLayoutBinding>inflateInternal(inflater, R.layout.add_symbol_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddSymbolFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddSymbolFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<AddSymbolFragmentLayoutBinding>inflateInternal(inflater, R.layout.add_symbol_fragment_layout, null, false, component);
  }

  public static AddSymbolFragmentLayoutBinding bind(@NonNull View view) {
    // Binds an existing view, such as one already inflated for a fragment, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSymbolFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (AddSymbolFragmentLayoutBinding)bind(component, view, R.layout.add_symbol_fragment_layout);
  }
}
