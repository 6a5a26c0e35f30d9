/*
 * Holds the title and two buttons of dialog_warning in final fields, set once by the protected
 * constructor from views a subclass has found. The static inflate methods inflate
 * R.layout.dialog_warning, and the bind methods wrap an existing view. The overloads without a
 * component pass DataBindingUtil's default and delegate to the deprecated ones that take a plain
 * Object.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Typed handle on the views of R.layout.dialog_warning that the code uses.
 */
public abstract class DialogWarningBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton negativeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton positiveButton;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The views arrive already looked up; this constructor only stores them.
   */
  protected DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton negativeButton, androidx.appcompat.widget.AppCompatButton positiveButton, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; either way the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, null, false, component);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this view and layout.
    return (DialogWarningBinding)bind(component, view, R.layout.dialog_warning);
  }
}
