/*
 * Gives callers typed, non-null access to the logo image and text views of the item_my_broker
 * layout, so no view lookups are needed. The inflate overloads build the views from that layout,
 * and the bind overloads wrap a view already built from it. Each overload without a component
 * argument passes DataBindingUtil's default component to the matching overload that takes one.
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

public abstract class ItemMyBrokerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvText;

  protected ItemMyBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvText) {
    // The base class uses _localFieldCount to size its tracking of observable fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemMyBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyBrokerBinding>inflateInternal(inflater, R.layout.item_my_broker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout root's layout attributes are not turned into layout
    // parameters, so the caller must set them when adding the view.
    return ViewDataBinding.<ItemMyBrokerBinding>inflateInternal(inflater, R.layout.item_my_broker, null, false, component);
  }

  public static ItemMyBrokerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBrokerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyBrokerBinding)bind(component, view, R.layout.item_my_broker);
  }
}
