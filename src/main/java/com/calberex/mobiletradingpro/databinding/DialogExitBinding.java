/*
 * Gives typed access to the exit dialog's views: a message text and two buttons. A caller obtains
 * the binding by inflating R.layout.dialog_exit through one of the inflate overloads, or by
 * attaching to a view that already exists with bind. ViewDataBinding performs the work and
 * supplies the views to the constructor. The overloads without a component fall back to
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

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final MaterialTextView exitDialogMsg;

  /**
   * backButton and cancel are both AppCompatButton. An argument order that does not match the
   * parameters would still compile but would attach the wrong handler target.
   */
  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton backButton, AppCompatButton cancel, MaterialTextView exitDialogMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancel = cancel;
    this.exitDialogMsg = exitDialogMsg;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller then places the returned root,
    // for example as a dialog's content view.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for R.layout.dialog_exit. The view should
    // be the root of that layout.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
