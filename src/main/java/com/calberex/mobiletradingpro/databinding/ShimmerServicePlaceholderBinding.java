/*
 * Exposes the four referenced views of shimmer_service_placeholder: three typed as plain View and
 * one LinearLayout. It provides inflate and bind factories for that layout. Overloads without a
 * component look up DataBindingUtil's default one. Every path finishes in ViewDataBinding with
 * R.layout.shimmer_service_placeholder.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

@SuppressWarnings("unchecked")
public abstract class ShimmerServicePlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View serviceDescription;

  @NonNull
  public final View serviceIcon;

  @NonNull
  public final LinearLayout serviceInfo;

  @NonNull
  public final View serviceName;

  /**
   * The four views land in final fields after the superclass records the root; serviceDescription,
   * serviceIcon and serviceName keep the plain View type.
   */
  protected ShimmerServicePlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View serviceDescription, View serviceIcon, LinearLayout serviceInfo,
      View serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceDescription = serviceDescription;
    this.serviceIcon = serviceIcon;
    this.serviceInfo = serviceInfo;
    this.serviceName = serviceName;
  }

  @NonNull
  public static ShimmerServicePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerServicePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ShimmerServicePlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_service_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerServicePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerServicePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false as the flag gives a detached hierarchy.
    return ViewDataBinding.<ShimmerServicePlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_service_placeholder, null, false, component);
  }

  public static ShimmerServicePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerServicePlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from shimmer_service_placeholder, because the binding is
    // resolved by that layout id before the cast.
    return (ShimmerServicePlaceholderBinding)bind(component, view, R.layout.shimmer_service_placeholder);
  }
}
