/*
 * Exposes four text views of the item_alarm_condition layout as final fields, which a subclass
 * fills once in the constructor. The inflate overloads converge on ViewDataBinding.inflateInternal
 * with R.layout.item_alarm_condition. The bind overloads wrap an existing view and cast the base
 * result. The forms without a component argument fill in DataBindingUtil's default component.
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

public abstract class ItemAlarmConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView tvConditionComparison;

  @NonNull
  public final TextView tvConditionProperty;

  @NonNull
  public final TextView tvNumber;

  protected ItemAlarmConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currency, TextView tvConditionComparison, TextView tvConditionProperty,
      TextView tvNumber) {
    // The local field count is the number of observable fields watched; the Impl in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.tvConditionComparison = tvConditionComparison;
    this.tvConditionProperty = tvConditionProperty;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemAlarmConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, though a non-null root still supplies
    // layout params.
    return ViewDataBinding.<ItemAlarmConditionBinding>inflateInternal(inflater, R.layout.item_alarm_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlarmConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemAlarmConditionBinding>inflateInternal(inflater, R.layout.item_alarm_condition, null, false, component);
  }

  public static ItemAlarmConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the already inflated view.
    return (ItemAlarmConditionBinding)bind(component, view, R.layout.item_alarm_condition);
  }
}
