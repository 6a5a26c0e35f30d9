/*
 * Wraps the alarm-conditions dialog layout, which has a title, a close icon and a RecyclerView of
 * conditions, exposing each view as a final field. The instance is produced either by inflating
 * the layout through the static inflate overloads or by binding a view that already exists. Every
 * path ends in ViewDataBinding, and the forms without a component parameter use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class DialogAlarmConditionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conditionRv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView title;

  /**
   * The constructor keeps the three references as given. It runs nothing on the views, so any
   * adapter or listener setup is left to the caller.
   */
  protected DialogAlarmConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView conditionRv, AppCompatImageView ivClose, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionRv = conditionRv;
    this.ivClose = ivClose;
    this.title = title;
  }

  @NonNull
  public static DialogAlarmConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlarmConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_alarm_conditions under the given root. attachToRoot decides whether
    // the new view is also added to root as a child.
    return ViewDataBinding.<DialogAlarmConditionsBinding>inflateInternal(inflater, R.layout.dialog_alarm_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlarmConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the dialog view is created on its own and no parent layout
    // parameters are applied.
    return ViewDataBinding.<DialogAlarmConditionsBinding>inflateInternal(inflater, R.layout.dialog_alarm_conditions, null, false, component);
  }

  @NonNull
  public static DialogAlarmConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlarmConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against R.layout.dialog_alarm_conditions and casts
    // it to this type.
    return (DialogAlarmConditionsBinding)bind(component, view, R.layout.dialog_alarm_conditions);
  }
}
