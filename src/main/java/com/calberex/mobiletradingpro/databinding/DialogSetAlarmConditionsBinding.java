package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

/**
 * Holds references to the views of R.layout.dialog_set_alarm_conditions, including the spinner,
 * the list and the number input. Every field is final and non-null.
 */
public abstract class DialogSetAlarmConditionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText alarmNumber;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final Spinner conditionSpinner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final AppCompatButton saveCondition;

  @NonNull
  public final TextView title;

  /**
   * cancel and saveCondition are both AppCompatButton. Swapping them compiles but makes each field
   * name the other button, so listeners attached through these fields would land on the wrong one.
   */
  protected DialogSetAlarmConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText alarmNumber, AppCompatButton cancel, Spinner conditionSpinner,
      AppCompatImageView ivClose, RecyclerView rvMethod, AppCompatButton saveCondition,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmNumber = alarmNumber;
    this.cancel = cancel;
    this.conditionSpinner = conditionSpinner;
    this.ivClose = ivClose;
    this.rvMethod = rvMethod;
    this.saveCondition = saveCondition;
    this.title = title;
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogSetAlarmConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to call
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogSetAlarmConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetAlarmConditionsBinding>inflateInternal(inflater, R.layout.dialog_set_alarm_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogSetAlarmConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to call
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogSetAlarmConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetAlarmConditionsBinding>inflateInternal(inflater, R.layout.dialog_set_alarm_conditions, null, false, component);
  }

  /**
   * The view should be the root of a dialog_set_alarm_conditions hierarchy, because the result is
   * cast to this type.
   */
  public static DialogSetAlarmConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind views. You probably want to call
   * {@link #bind(View)}.
   */
  @Deprecated
  public static DialogSetAlarmConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSetAlarmConditionsBinding)bind(component, view, R.layout.dialog_set_alarm_conditions);
  }
}
