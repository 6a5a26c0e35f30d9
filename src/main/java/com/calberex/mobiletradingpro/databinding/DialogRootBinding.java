package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Holds references to the scroll container and the two text views of R.layout.dialog_root. They
 * are fixed at construction.
 */
public abstract class DialogRootBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMessage;

  /**
   * title and tvMessage are both TextView. Passing them in the wrong order compiles but makes each
   * field name the other view.
   */
  protected DialogRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scMain, TextView title, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scMain = scMain;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null. With true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static DialogRootBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRootBinding>inflateInternal(inflater, R.layout.dialog_root, root, attachToRoot, component);
  }

  /**
   * Inflates the same layout with no parent, so the caller must add the root view to a container
   * or dialog itself.
   */
  @NonNull
  public static DialogRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to call
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRootBinding>inflateInternal(inflater, R.layout.dialog_root, null, false, component);
  }

  /**
   * The view should be the root of a dialog_root hierarchy, because the result is cast to this
   * type.
   */
  public static DialogRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind views. You probably want to call
   * {@link #bind(View)}.
   */
  @Deprecated
  public static DialogRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRootBinding)bind(component, view, R.layout.dialog_root);
  }
}
