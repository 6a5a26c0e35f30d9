/*
 * Holds 22 views of add_alarm_edit_fragment as final fields, set once by the protected
 * constructor. Overloads of inflate and bind without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.add_alarm_edit_fragment. The instance that
 * comes back is a subclass that looks the views up and hands them to the constructor.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

/**
 * Fields are public and final, so callers read the views directly but cannot replace them.
 */
public abstract class AddAlarmEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText alamName;

  @NonNull
  public final EditText alarmMessageContent;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RadioButton bourseRadioButton;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final RadioButton cryptoRadioButton;

  @NonNull
  public final FrameLayout frameAddAlarmCondition;

  @NonNull
  public final FrameLayout frameLoading;

  /**
   * The four picker ImageViews and the four picker TextViews are separate fields; this class sets
   * no listeners and links none of them.
   */
  @NonNull
  public final ImageView imgEndDatePicker;

  @NonNull
  public final ImageView imgEndTimePicker;

  @NonNull
  public final ImageView imgStartDatePicker;

  @NonNull
  public final ImageView imgStartTimePicker;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final RecyclerView rvAlarmConditions;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final TextView symbolSpinner;

  @NonNull
  public final TextView tvEndDatePicker;

  @NonNull
  public final TextView tvEndTimePicker;

  @NonNull
  public final TextView tvStartDatePicker;

  @NonNull
  public final TextView tvStartTimePicker;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * Parameters follow alphabetical order of field name, not the order views appear in the layout,
   * and the subclass must pass views in exactly this order. Many share a type (six TextViews and
   * five ImageViews), so a swapped pair still compiles but binds the wrong view.
   */
  protected AddAlarmEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alamName, EditText alarmMessageContent, FrameLayout backButton,
      RadioButton bourseRadioButton, AppCompatButton btnAdd, RadioButton cryptoRadioButton,
      FrameLayout frameAddAlarmCondition, FrameLayout frameLoading, ImageView imgEndDatePicker,
      ImageView imgEndTimePicker, ImageView imgStartDatePicker, ImageView imgStartTimePicker,
      TextView pageTitle, RecyclerView rvActions, RecyclerView rvAlarmConditions,
      ImageView spinnerIcon, TextView symbolSpinner, TextView tvEndDatePicker,
      TextView tvEndTimePicker, TextView tvStartDatePicker, TextView tvStartTimePicker,
      RadioGroup typeRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alamName = alamName;
    this.alarmMessageContent = alarmMessageContent;
    this.backButton = backButton;
    this.bourseRadioButton = bourseRadioButton;
    this.btnAdd = btnAdd;
    this.cryptoRadioButton = cryptoRadioButton;
    this.frameAddAlarmCondition = frameAddAlarmCondition;
    this.frameLoading = frameLoading;
    this.imgEndDatePicker = imgEndDatePicker;
    this.imgEndTimePicker = imgEndTimePicker;
    this.imgStartDatePicker = imgStartDatePicker;
    this.imgStartTimePicker = imgStartTimePicker;
    this.pageTitle = pageTitle;
    this.rvActions = rvActions;
    this.rvAlarmConditions = rvAlarmConditions;
    this.spinnerIcon = spinnerIcon;
    this.symbolSpinner = symbolSpinner;
    this.tvEndDatePicker = tvEndDatePicker;
    this.tvEndTimePicker = tvEndTimePicker;
    this.tvStartDatePicker = tvStartDatePicker;
    this.tvStartTimePicker = tvStartTimePicker;
    this.typeRadioGroup = typeRadioGroup;
  }

  @NonNull
  public static AddAlarmEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the layout to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAlarmEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload inflates the same add_alarm_edit_fragment layout.
    return ViewDataBinding.<AddAlarmEditFragmentBinding>inflateInternal(inflater, R.layout.add_alarm_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddAlarmEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAlarmEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddAlarmEditFragmentBinding>inflateInternal(inflater, R.layout.add_alarm_edit_fragment, null, false, component);
  }

  /**
   * For a view already inflated from add_alarm_edit_fragment; no views are created.
   */
  public static AddAlarmEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAlarmEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind for the fixed layout id is cast to this type.
    return (AddAlarmEditFragmentBinding)bind(component, view, R.layout.add_alarm_edit_fragment);
  }
}
