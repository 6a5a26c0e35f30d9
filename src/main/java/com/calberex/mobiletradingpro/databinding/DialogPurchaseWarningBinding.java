package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calberex.mobiletradingpro.R;

/**
 * Holds references to the views of R.layout.dialog_purchase_warning. Every field is final and set
 * once in the constructor, so a view swapped into the hierarchy later is not reflected here.
 */
public abstract class DialogPurchaseWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton enterPurchaseFragment;

  @NonNull
  public final AppCompatImageView greenTick;

  @NonNull
  public final LinearLayout lnHelp;

  @NonNull
  public final AppCompatImageView purpleLock;

  @NonNull
  public final AppCompatImageView redLock;

  @NonNull
  public final MaterialTextView title;

  /**
   * The parameters after _localFieldCount follow field-name order, not layout order. There are
   * three AppCompatImageView and two AppCompatButton parameters, so swapping greenTick, purpleLock
   * and redLock, or cancel and enterPurchaseFragment, still compiles but points a field at the
   * wrong view.
   */
  protected DialogPurchaseWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel, AppCompatButton enterPurchaseFragment,
      AppCompatImageView greenTick, LinearLayout lnHelp, AppCompatImageView purpleLock,
      AppCompatImageView redLock, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.enterPurchaseFragment = enterPurchaseFragment;
    this.greenTick = greenTick;
    this.lnHelp = lnHelp;
    this.purpleLock = purpleLock;
    this.redLock = redLock;
    this.title = title;
  }

  /**
   * A non-null root lets the layout's root parameters be resolved against that parent. With
   * attachToRoot true, the inflated tree is also added to it.
   */
  @NonNull
  public static DialogPurchaseWarningBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogPurchaseWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPurchaseWarningBinding>inflateInternal(inflater, R.layout.dialog_purchase_warning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogPurchaseWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to call
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogPurchaseWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPurchaseWarningBinding>inflateInternal(inflater, R.layout.dialog_purchase_warning, null, false, component);
  }

  /**
   * The view should be the root of a dialog_purchase_warning hierarchy, because the result is cast
   * to this type.
   */
  public static DialogPurchaseWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind views. You probably want to call
   * {@link #bind(View)}.
   */
  @Deprecated
  public static DialogPurchaseWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPurchaseWarningBinding)bind(component, view, R.layout.dialog_purchase_warning);
  }
}
