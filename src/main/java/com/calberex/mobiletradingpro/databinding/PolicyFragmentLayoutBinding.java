/*
 * Gives typed access to the back button frame, the NestedScrollView and the toolbar of
 * policy_fragment_layout. It offers static factories that either inflate that layout or bind a
 * view already inflated from it. Every factory ends in a call into ViewDataBinding with
 * R.layout.policy_fragment_layout. The overloads without a component first fetch DataBindingUtil's
 * default one.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

@SuppressWarnings("unchecked")
public abstract class PolicyFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final NestedScrollView paragraph;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views are stored in final fields after the superclass records the root and the local
   * field count.
   */
  protected PolicyFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, NestedScrollView paragraph, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.paragraph = paragraph;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PolicyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<PolicyFragmentLayoutBinding>inflateInternal(inflater, R.layout.policy_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PolicyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the returned hierarchy is always detached.
    return ViewDataBinding.<PolicyFragmentLayoutBinding>inflateInternal(inflater, R.layout.policy_fragment_layout, null, false, component);
  }

  public static PolicyFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding for the given layout id, so it is cast down
    // to this class.
    return (PolicyFragmentLayoutBinding)bind(component, view, R.layout.policy_fragment_layout);
  }
}
