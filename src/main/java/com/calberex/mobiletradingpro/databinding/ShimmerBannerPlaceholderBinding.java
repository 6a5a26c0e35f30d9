/*
 * Holds the views of shimmer_banner_placeholder and creates instances for that layout. These are a
 * button, a RelativeLayout, a LinearLayout, and three entries typed only as View. The inflate
 * overloads without a component fetch DataBindingUtil's default one and forward. The
 * component-taking overloads pass R.layout.shimmer_banner_placeholder to
 * ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that layout.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

@SuppressWarnings("unchecked")
public abstract class ShimmerBannerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bannerButton;

  @NonNull
  public final View bannerDescription;

  @NonNull
  public final View bannerIcon;

  @NonNull
  public final RelativeLayout bannerInfo;

  @NonNull
  public final LinearLayout bannerMain;

  @NonNull
  public final View bannerName;

  /**
   * bannerDescription, bannerIcon and bannerName are typed as plain View, so callers get only View
   * methods on them unless they cast; all six references are stored as passed.
   */
  protected ShimmerBannerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bannerButton, View bannerDescription, View bannerIcon,
      RelativeLayout bannerInfo, LinearLayout bannerMain, View bannerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerButton = bannerButton;
    this.bannerDescription = bannerDescription;
    this.bannerIcon = bannerIcon;
    this.bannerInfo = bannerInfo;
    this.bannerMain = bannerMain;
    this.bannerName = bannerName;
  }

  @NonNull
  public static ShimmerBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; with false, root contributes
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ShimmerBannerPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_banner_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a standalone hierarchy.
    return ViewDataBinding.<ShimmerBannerPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_banner_placeholder, null, false, component);
  }

  public static ShimmerBannerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerBannerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by shimmer_banner_placeholder, so the cast fits only views inflated from
    // that layout.
    return (ShimmerBannerPlaceholderBinding)bind(component, view, R.layout.shimmer_banner_placeholder);
  }
}
