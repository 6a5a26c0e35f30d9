package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Holds references to the search field and the list of R.layout.dialog_spinner_search. Both are
 * final and non-null once constructed.
 */
public abstract class DialogSpinnerSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ListView symbolsListView;

  /**
   * The two views have different types, so passing them in the wrong order fails to compile
   * instead of silently swapping the fields.
   */
  protected DialogSpinnerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ListView symbolsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.symbolsListView = symbolsListView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static DialogSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpinnerSearchBinding>inflateInternal(inflater, R.layout.dialog_spinner_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view, for
   * example into a dialog, itself.
   */
  @NonNull
  public static DialogSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to call
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogSpinnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpinnerSearchBinding>inflateInternal(inflater, R.layout.dialog_spinner_search, null, false, component);
  }

  /**
   * The view should be the root of a dialog_spinner_search hierarchy, because the result is cast
   * to this type.
   */
  public static DialogSpinnerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind views. You probably want to call
   * {@link #bind(View)}.
   */
  @Deprecated
  public static DialogSpinnerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpinnerSearchBinding)bind(component, view, R.layout.dialog_spinner_search);
  }
}
