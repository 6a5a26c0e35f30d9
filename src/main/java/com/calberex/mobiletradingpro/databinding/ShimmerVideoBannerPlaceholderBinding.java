/*
 * Provides the ways to create or attach a binding for the shimmer_video_banner_placeholder layout,
 * which exposes no views as fields. The inflate overloads build the view tree from that layout
 * resource and return its binding, while bind wraps a view already inflated from it. Each
 * non-deprecated overload only adds the default component and forwards to its deprecated twin.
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

public abstract class ShimmerVideoBannerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public static ShimmerVideoBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerVideoBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root still supplies layout parameters for the
    // new view; with a null root they are left unset.
    return ViewDataBinding.<ShimmerVideoBannerPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_video_banner_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerVideoBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerVideoBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is never attached and the layout
    // parameters on the XML root are not applied.
    return ViewDataBinding.<ShimmerVideoBannerPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_video_banner_placeholder, null, false, component);
  }

  @NonNull
  public static ShimmerVideoBannerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerVideoBannerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared lookup returns the general binding type for this layout resource, hence the cast.
    return (ShimmerVideoBannerPlaceholderBinding)bind(component, view, R.layout.shimmer_video_banner_placeholder);
  }

  protected ShimmerVideoBannerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
