/*
 * Exposes ten views of an alarm row layout as final typed fields, including the root itself as
 * main. A subclass supplies them through the protected constructor. Every inflate and bind
 * overload lands in ViewDataBinding with R.layout.item_active_alarm_all_alarms. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemActiveAlarmAllAlarmsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alarmActions;

  @NonNull
  public final LinearLayout alarmTexts;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final RelativeLayout foregroundView;

  /**
   * Holds the layout's root; the subclass passes slot 0 here, so unlike the other bindings in this
   * package the root is public.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final AppCompatImageView seeConditions;

  @NonNull
  public final SwitchCompat switchIcon;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStockName;

  /**
   * Ten views in alphabetical order of field name. Same-typed groups (two LinearLayouts, two
   * RelativeLayouts, two AppCompatImageViews, three TextViews) mean a wrong position still
   * compiles.
   */
  protected ItemActiveAlarmAllAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alarmActions, LinearLayout alarmTexts, AppCompatImageView editIcon,
      RelativeLayout foregroundView, RelativeLayout main, AppCompatImageView seeConditions,
      SwitchCompat switchIcon, TextView tvAlarmName, TextView tvDate, TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmActions = alarmActions;
    this.alarmTexts = alarmTexts;
    this.editIcon = editIcon;
    this.foregroundView = foregroundView;
    this.main = main;
    this.seeConditions = seeConditions;
    this.switchIcon = switchIcon;
    this.tvAlarmName = tvAlarmName;
    this.tvDate = tvDate;
    this.tvStockName = tvStockName;
  }

  @NonNull
  public static ItemActiveAlarmAllAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, which then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveAlarmAllAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveAlarmAllAlarmsBinding>inflateInternal(inflater, R.layout.item_active_alarm_all_alarms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveAlarmAllAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveAlarmAllAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root gets no layout parameters at inflate time.
    return ViewDataBinding.<ItemActiveAlarmAllAlarmsBinding>inflateInternal(inflater, R.layout.item_active_alarm_all_alarms, null, false, component);
  }

  public static ItemActiveAlarmAllAlarmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveAlarmAllAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_active_alarm_all_alarms, whose layout id
    // selects this binding type.
    return (ItemActiveAlarmAllAlarmsBinding)bind(component, view, R.layout.item_active_alarm_all_alarms);
  }
}
