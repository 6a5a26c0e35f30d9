/*
 * Maps the free-trial dialog layout to typed fields. The layout has three groups named bourse,
 * crypto and pro, and each group has a title and an activated message. It also has a general
 * message, an activate button and a cancel button. Instances are created by inflating the layout
 * with the inflate overloads or by binding an existing view with bind, and both routes are handled
 * by ViewDataBinding, which hands the views to the constructor. The forms without a component
 * parameter substitute DataBindingUtil.getDefaultComponent().
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calberex.mobiletradingpro.R;

public abstract class DialogFreeTrialBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bourseActivatedMessage;

  @NonNull
  public final TextView bourseTitle;

  @NonNull
  public final AppCompatButton btnActivateFreeTrial;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final MaterialTextView cryptoActivatedMessage;

  @NonNull
  public final TextView cryptoTitle;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView proActivatedMessage;

  @NonNull
  public final TextView proTitle;

  /**
   * The parameters follow the alphabetical order of the field names. The list has four
   * MaterialTextView and three TextView parameters, so an argument placed in the wrong position
   * still type-checks but attaches a title or message to the wrong group.
   */
  protected DialogFreeTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bourseActivatedMessage, TextView bourseTitle,
      AppCompatButton btnActivateFreeTrial, AppCompatButton cancel,
      MaterialTextView cryptoActivatedMessage, TextView cryptoTitle, MaterialTextView message,
      MaterialTextView proActivatedMessage, TextView proTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bourseActivatedMessage = bourseActivatedMessage;
    this.bourseTitle = bourseTitle;
    this.btnActivateFreeTrial = btnActivateFreeTrial;
    this.cancel = cancel;
    this.cryptoActivatedMessage = cryptoActivatedMessage;
    this.cryptoTitle = cryptoTitle;
    this.message = message;
    this.proActivatedMessage = proActivatedMessage;
    this.proTitle = proTitle;
  }

  @NonNull
  public static DialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The result depends only on which parent is given and
    // on the attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFreeTrialBinding>inflateInternal(inflater, R.layout.dialog_free_trial, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFreeTrialBinding>inflateInternal(inflater, R.layout.dialog_free_trial, null, false, component);
  }

  @NonNull
  public static DialogFreeTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view keyed by R.layout.dialog_free_trial, then casts
    // the result to DialogFreeTrialBinding.
    return (DialogFreeTrialBinding)bind(component, view, R.layout.dialog_free_trial);
  }
}
