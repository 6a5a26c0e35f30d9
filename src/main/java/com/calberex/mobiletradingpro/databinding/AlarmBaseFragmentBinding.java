/*
 * Holds typed references to six views of the alarm_base_fragment layout: two FrameLayouts, an
 * ImageView, a TabLayout, a Toolbar and a ViewPager2. It also offers static factories that create
 * or attach the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.alarm_base_fragment, and each bind overload ends in the inherited bind with the same
 * id, so every path yields the binding registered for that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calberex.mobiletradingpro.R;

/**
 * Abstract, so callers see only these fields; the instance they receive is a subclass that the
 * library creates for this layout.
 */
public abstract class AlarmBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addAlarm;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView shareIc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tabLayout and viewPager are stored separately, and nothing in this class links the tabs to the
   * pager pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding, and each view is stored once in a final field.
   */
  protected AlarmBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addAlarm, FrameLayout backButton, ImageView shareIc, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlarm = addAlarm;
    this.backButton = backButton;
    this.shareIc = shareIc;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AlarmBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AlarmBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, so this id must be the layout whose views these
    // fields describe.
    return ViewDataBinding.<AlarmBaseFragmentBinding>inflateInternal(inflater, R.layout.alarm_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AlarmBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmBaseFragmentBinding>inflateInternal(inflater, R.layout.alarm_base_fragment, null, false, component);
  }

  public static AlarmBaseFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static AlarmBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, and the cast narrows the inherited bind result to this
    // class.
    return (AlarmBaseFragmentBinding)bind(component, view, R.layout.alarm_base_fragment);
  }
}
