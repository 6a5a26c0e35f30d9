/*
 * Exposes the views of the item_history_alarm_all_alarms layout as typed, final fields, so callers
 * can reach them without looking each one up by id. An instance comes from an inflate overload,
 * which builds a new view tree, or from bind, which wraps a view already inflated from that
 * layout. Both paths end in ViewDataBinding, which creates the concrete subclass for this layout
 * id. The shorter overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads that take the component explicitly.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemHistoryAlarmAllAlarmsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alarmState;

  @NonNull
  public final RelativeLayout foregroundView;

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
   * The views arrive in the alphabetical order of the field names, and the subclass passes its
   * mapped slots in exactly this order. Reordering either side would hand the wrong view to a
   * field or fail a cast. _localFieldCount is the number of observed fields, which the subclass
   * sets to 0.
   */
  protected ItemHistoryAlarmAllAlarmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alarmState, RelativeLayout foregroundView, RelativeLayout main,
      AppCompatImageView seeConditions, SwitchCompat switchIcon, TextView tvAlarmName, TextView tvDate,
      TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmState = alarmState;
    this.foregroundView = foregroundView;
    this.main = main;
    this.seeConditions = seeConditions;
    this.switchIcon = switchIcon;
    this.tvAlarmName = tvAlarmName;
    this.tvDate = tvDate;
    this.tvStockName = tvStockName;
  }

  @NonNull
  public static ItemHistoryAlarmAllAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the new tree, and when attachToRoot is true the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryAlarmAllAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryAlarmAllAlarmsBinding>inflateInternal(inflater, R.layout.item_history_alarm_all_alarms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryAlarmAllAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryAlarmAllAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's XML layout params are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<ItemHistoryAlarmAllAlarmsBinding>inflateInternal(inflater, R.layout.item_history_alarm_all_alarms, null, false, component);
  }

  /**
   * The view must come from item_history_alarm_all_alarms, because the result is cast to this
   * type.
   */
  public static ItemHistoryAlarmAllAlarmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryAlarmAllAlarmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryAlarmAllAlarmsBinding)bind(component, view, R.layout.item_history_alarm_all_alarms);
  }
}
