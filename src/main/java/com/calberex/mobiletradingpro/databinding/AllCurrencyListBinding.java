/*
 * Provides final, typed handles for four views of the all_currency_list layout: a RecyclerView, a
 * FrameLayout, an ImageView and a Toolbar. It also provides static entry points that produce the
 * binding. Each inflate variant reaches ViewDataBinding.inflateInternal with
 * R.layout.all_currency_list, and each bind variant reaches the inherited bind with that id. The
 * variants without a component use DataBindingUtil.getDefaultComponent(), so callers that never
 * install a component can rely on the short forms.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class AllCurrencyListBinding extends ViewDataBinding {
  /**
   * Only the reference is held; filling allCurrencyList with items happens outside this class.
   */
  @NonNull
  public final RecyclerView allCurrencyList;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored in parameter order into final fields, and _localFieldCount is forwarded
   * unchanged.
   */
  protected AllCurrencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCurrencyList, FrameLayout backButton, ImageView searchIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCurrencyList = allCurrencyList;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AllCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, it also
    // receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AllCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses this layout id to inflate the tree and return the matching binding.
    return ViewDataBinding.<AllCurrencyListBinding>inflateInternal(inflater, R.layout.all_currency_list, root, attachToRoot, component);
  }

  @NonNull
  public static AllCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root view that the caller must place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AllCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the result has no parent and is not attached.
    return ViewDataBinding.<AllCurrencyListBinding>inflateInternal(inflater, R.layout.all_currency_list, null, false, component);
  }

  public static AllCurrencyListBinding bind(@NonNull View view) {
    // Attaches to an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static AllCurrencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The all_currency_list id selects the binding, and the cast returns it as this type.
    return (AllCurrencyListBinding)bind(component, view, R.layout.all_currency_list);
  }
}
