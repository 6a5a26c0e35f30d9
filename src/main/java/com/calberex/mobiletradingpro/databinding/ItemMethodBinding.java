/*
 * Exposes the actionName TextView and its LinearLayout container from the item_method layout as
 * typed, final fields. inflate creates a new tree from R.layout.item_method, and bind wraps one
 * that already exists. Both defer to ViewDataBinding, which builds the concrete subclass, and the
 * non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionName;

  @NonNull
  public final LinearLayout actionNameMain;

  /**
   * actionName comes before actionNameMain, in the alphabetical order of the field names, and
   * callers must keep that order.
   */
  protected ItemMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionName, LinearLayout actionNameMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionName = actionName;
    this.actionNameMain = actionNameMain;
  }

  @NonNull
  public static ItemMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMethodBinding>inflateInternal(inflater, R.layout.item_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's XML layout params apply only after the view is added to a
    // container.
    return ViewDataBinding.<ItemMethodBinding>inflateInternal(inflater, R.layout.item_method, null, false, component);
  }

  public static ItemMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_method.
    return (ItemMethodBinding)bind(component, view, R.layout.item_method);
  }
}
