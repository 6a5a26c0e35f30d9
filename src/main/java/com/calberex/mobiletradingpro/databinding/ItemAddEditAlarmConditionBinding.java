/*
 * Gives typed access to four views of the item_add_edit_alarm_condition layout: three text views
 * and the root LinearLayout, which a subclass looks up and passes to the constructor once. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Every bind
 * overload wraps a view that is already inflated and casts what the base bind returns. The
 * overloads without a component argument only fill in DataBindingUtil's default component and
 * forward.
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

public abstract class ItemAddEditAlarmConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionCompare;

  @NonNull
  public final TextView conditionNumber;

  @NonNull
  public final TextView conditionProperty;

  @NonNull
  public final LinearLayout main;

  protected ItemAddEditAlarmConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conditionCompare, TextView conditionNumber, TextView conditionProperty,
      LinearLayout main) {
    // The local field count is how many observable fields the subclass watches; the Impl in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionCompare = conditionCompare;
    this.conditionNumber = conditionNumber;
    this.conditionProperty = conditionProperty;
    this.main = main;
  }

  @NonNull
  public static ItemAddEditAlarmConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEditAlarmConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<ItemAddEditAlarmConditionBinding>inflateInternal(inflater, R.layout.item_add_edit_alarm_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddEditAlarmConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddEditAlarmConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params applied.
    return ViewDataBinding.<ItemAddEditAlarmConditionBinding>inflateInternal(inflater, R.layout.item_add_edit_alarm_condition, null, false, component);
  }

  public static ItemAddEditAlarmConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddEditAlarmConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for this already inflated view.
    return (ItemAddEditAlarmConditionBinding)bind(component, view, R.layout.item_add_edit_alarm_condition);
  }
}
