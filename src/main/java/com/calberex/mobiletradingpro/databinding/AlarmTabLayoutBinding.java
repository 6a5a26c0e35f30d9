/*
 * Exposes four views of the alarm_tab_layout layout as final fields: a RecyclerView, a
 * FrameLayout, a NestedScrollView and an AppCompatTextView. It also provides the entry points that
 * create or attach the binding. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.alarm_tab_layout, and the bind overloads route
 * through the inherited bind with the same id. The shorter inflate and bind forms fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take a component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class AlarmTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmRv;

  /**
   * frameLoading and noAlarmText are plain view references; this class never sets their visibility
   * or text.
   */
  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView noAlarmText;

  /**
   * Subclasses pass the views found in the inflated tree; NestedScrollView is itself a
   * FrameLayout, so argument order alone keeps nestedView and frameLoading apart.
   */
  protected AlarmTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmRv, FrameLayout frameLoading, NestedScrollView nestedView,
      AppCompatTextView noAlarmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmRv = alarmRv;
    this.frameLoading = frameLoading;
    this.nestedView = nestedView;
    this.noAlarmText = noAlarmText;
  }

  @NonNull
  public static AlarmTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params without adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AlarmTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal returns.
    return ViewDataBinding.<AlarmTabLayoutBinding>inflateInternal(inflater, R.layout.alarm_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AlarmTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view is returned detached and must be added by the
    // caller.
    return ViewDataBinding.<AlarmTabLayoutBinding>inflateInternal(inflater, R.layout.alarm_tab_layout, null, false, component);
  }

  public static AlarmTabLayoutBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static AlarmTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind result to this class, using the alarm_tab_layout id to pick the
    // binding.
    return (AlarmTabLayoutBinding)bind(component, view, R.layout.alarm_tab_layout);
  }
}
