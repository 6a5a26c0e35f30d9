/*
 * Exposes the seven views of the subscription_base_fragment layout: a back button, a guide frame,
 * a symbol title, a progress bar, a tab layout, a toolbar and a ViewPager2. It also provides
 * static factories that inflate or bind that layout. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those hand
 * R.layout.subscription_base_fragment to ViewDataBinding, so every overload resolves to the same
 * layout.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calberex.mobiletradingpro.R;

public abstract class SubscriptionBaseFragmentBinding extends ViewDataBinding {
  /**
   * Each field is final, non-null by annotation, and set only by the constructor.
   */
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout guide;

  @NonNull
  public final TextView historySymbolName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order fixes which view lands in which field. A subclass that passes two
   * same-typed views in swapped order, such as backButton and guide, would still compile but point
   * those fields at the wrong views.
   */
  protected SubscriptionBaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, FrameLayout guide, TextView historySymbolName,
      ProgressBar progressBar, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guide = guide;
    this.historySymbolName = historySymbolName;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. With attachToRoot false, the view takes root's layout params but
   * is not added to root.
   */
  @NonNull
  public static SubscriptionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the no-root variant below, both keyed to
   * R.layout.subscription_base_fragment.
   */
  @NonNull
  @Deprecated
  public static SubscriptionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBaseFragmentBinding>inflateInternal(inflater, R.layout.subscription_base_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached.
   */
  @NonNull
  public static SubscriptionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionBaseFragmentBinding>inflateInternal(inflater, R.layout.subscription_base_fragment, null, false, component);
  }

  /**
   * Builds the binding for a view that was already inflated from subscription_base_fragment.
   */
  public static SubscriptionBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static SubscriptionBaseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubscriptionBaseFragmentBinding)bind(component, view, R.layout.subscription_base_fragment);
  }
}
