/*
 * Declares the view fields of the item_service layout and the static ways to obtain a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_service,
 * and every bind overload ends in the base bind for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Exposes the id-bearing views of item_service as final fields; each is assigned once in the
 * constructor and never changes afterwards.
 */
@SuppressWarnings("unchecked")
public abstract class ItemServiceBinding extends ViewDataBinding {
  /**
   * The view with id service_description, which is slot 3 in ItemServiceBindingImpl.
   */
  @NonNull
  public final TextView serviceDescription;

  /**
   * The view with id service_icon, which is slot 1 there.
   */
  @NonNull
  public final ImageView serviceIcon;

  /**
   * The view with id service_name, which is slot 2 there.
   */
  @NonNull
  public final TextView serviceName;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ItemServiceBindingImpl
   * passes 0.
   */
  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceDescription, ImageView serviceIcon, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceDescription = serviceDescription;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view,
    // as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, null, false, component);
  }

  public static ItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_service hierarchy; the result is cast to this
    // type.
    return (ItemServiceBinding)bind(component, view, R.layout.item_service);
  }
}
