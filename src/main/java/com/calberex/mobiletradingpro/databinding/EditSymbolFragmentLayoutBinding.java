/*
 * Gives typed access to the views of the edit_symbol_fragment_layout layout. Each public final
 * field holds one view; the constructor sets it once and nothing reassigns it. Callers get an
 * instance in one of two ways: the static inflate overloads inflate the layout and build the
 * binding, and bind wraps a view tree already inflated from that layout. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take it explicitly.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Abstract: the concrete subclass finds each view in the inflated tree and passes it up through
 * the protected constructor.
 */
public abstract class EditSymbolFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final AppCompatButton btnRemoveSymbolHistory;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyName1;

  @NonNull
  public final NestedScrollView editSymbolForm;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etQuantity;

  /**
   * Typed as TextView, while etPrice and etQuantity are EditText.
   */
  @NonNull
  public final TextView etValue;

  @NonNull
  public final RelativeLayout imgDatePicker;

  /**
   * Typed as TextView, not Spinner, unlike typeSpinner below.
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
   * Views arrive in field order, so a subclass must pass each one in the matching position.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected EditSymbolFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, AppCompatButton btnRemoveSymbolHistory, AppCompatButton btnUpdate,
      TextView currencyName, TextView currencyName1, NestedScrollView editSymbolForm,
      EditText etPrice, EditText etQuantity, TextView etValue, RelativeLayout imgDatePicker,
      TextView symbolSpinner, Toolbar toolbar, TextView tvDatePicker, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnRemoveSymbolHistory = btnRemoveSymbolHistory;
    this.btnUpdate = btnUpdate;
    this.currencyName = currencyName;
    this.currencyName1 = currencyName1;
    this.editSymbolForm = editSymbolForm;
    this.etPrice = etPrice;
    this.etQuantity = etQuantity;
    this.etValue = etValue;
    this.imgDatePicker = imgDatePicker;
    this.symbolSpinner = symbolSpinner;
    this.toolbar = toolbar;
    this.tvDatePicker = tvDatePicker;
    this.typeSpinner = typeSpinner;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and root may be null.
   */
  @NonNull
  public static EditSymbolFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSymbolFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditSymbolFragmentLayoutBinding>inflateInternal(inflater, R.layout.edit_symbol_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout's root view gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static EditSymbolFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSymbolFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditSymbolFragmentLayoutBinding>inflateInternal(inflater, R.layout.edit_symbol_fragment_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. It delegates with the default
   * component.
   */
  public static EditSymbolFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSymbolFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns ViewDataBinding, so the cast narrows the result to this type.
    return (EditSymbolFragmentLayoutBinding)bind(component, view, R.layout.edit_symbol_fragment_layout);
  }
}
