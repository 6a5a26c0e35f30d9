/*
 * Provides typed fields for the three views of the active-subscription dialog layout: a title, a
 * message text and a cancel button. Callers inflate the layout with an inflate overload or attach
 * to a view they already have with bind. ViewDataBinding does the actual inflation and lookup, and
 * it passes the views into the constructor. The overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calberex.mobiletradingpro.R;

public abstract class DialogActiveSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final MaterialTextView textMsg;

  @NonNull
  public final MaterialTextView title;

  /**
   * title and textMsg are both MaterialTextView. If their arguments were swapped, the code would
   * still compile but each field would refer to the other view.
   */
  protected DialogActiveSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, MaterialTextView textMsg,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.textMsg = textMsg;
    this.title = title;
  }

  @NonNull
  public static DialogActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view but
    // does not receive it as a child. With true, the view is added to root.
    return ViewDataBinding.<DialogActiveSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_active_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActiveSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_active_subscription, null, false, component);
  }

  @NonNull
  public static DialogActiveSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for R.layout.dialog_active_subscription. The view is
    // expected to be the root of that layout.
    return (DialogActiveSubscriptionBinding)bind(component, view, R.layout.dialog_active_subscription);
  }
}
