/*
 * Holds five views of item_banner in final fields: a button, an icon, two text views and the root
 * LinearLayout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_banner. The bind overloads wrap an already inflated view and cast the base class's
 * result. The overloads that take no component pass DataBindingUtil's default component and
 * forward.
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

/**
 * Typed handle on the views of R.layout.item_banner that the code uses.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton bannerButton;

  @NonNull
  public final android.widget.TextView bannerDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerIcon;

  /**
   * bannerMain is the layout's root; the Impl fills it from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout bannerMain;

  @NonNull
  public final android.widget.TextView bannerName;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton bannerButton, android.widget.TextView bannerDescription, androidx.appcompat.widget.AppCompatImageView bannerIcon, android.widget.LinearLayout bannerMain, android.widget.TextView bannerName) {
    // Stores each view once in a final field, so the binding never swaps a view after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerButton = bannerButton;
    this.bannerDescription = bannerDescription;
    this.bannerIcon = bannerIcon;
    this.bannerMain = bannerMain;
    this.bannerName = bannerName;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which only supplies layout
    // params when non-null.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached view with no parent layout params.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View view) {
    // Unlike its sibling bindings, this overload is marked @NonNull; it forwards with
    // DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create around the given view.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
