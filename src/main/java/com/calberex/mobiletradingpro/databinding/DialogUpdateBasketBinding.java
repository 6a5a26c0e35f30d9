/*
 * Declares the three views of the dialog_update_basket layout as final fields and offers static
 * entry points that inflate that layout or attach to an already inflated view. The overloads
 * without a component fill in DataBindingUtil's default component. Every path ends in the base
 * class inflateInternal or bind with R.layout.dialog_update_basket, and the concrete subclass
 * supplies the views to the protected constructor.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class DialogUpdateBasketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final EditText etBasketName;

  @NonNull
  public final AppCompatButton saveBasketBtn;

  /**
   * The concrete subclass passes in the views it already found; this constructor only stores them.
   */
  protected DialogUpdateBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel, EditText etBasketName, AppCompatButton saveBasketBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etBasketName = etBasketName;
    this.saveBasketBtn = saveBasketBtn;
  }

  @NonNull
  public static DialogUpdateBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the binding created
    // for the new view.
    return ViewDataBinding.<DialogUpdateBasketBinding>inflateInternal(inflater, R.layout.dialog_update_basket, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is inflated unattached.
    return ViewDataBinding.<DialogUpdateBasketBinding>inflateInternal(inflater, R.layout.dialog_update_basket, null, false, component);
  }

  public static DialogUpdateBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBasketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateBasketBinding)bind(component, view, R.layout.dialog_update_basket);
  }
}
