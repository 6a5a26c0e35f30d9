/*
 * Gives typed access to the single WebView in the fragment_chart layout. The static inflate
 * overloads build the binding from that layout resource, and bind wraps an existing tree. The
 * overloads without a component argument forward with DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Abstract: the subclass locates webView in the inflated tree.
 */
public abstract class FragmentChartBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * If attachToRoot is true, the tree joins root. Otherwise root, which may be null, only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is left detached.
   */
  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chart.
   */
  public static FragmentChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (FragmentChartBinding)bind(component, view, R.layout.fragment_chart);
  }
}
