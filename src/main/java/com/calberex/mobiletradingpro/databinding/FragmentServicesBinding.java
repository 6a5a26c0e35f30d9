/*
 * Declares the typed view handles for the services layout and the static entry points that create
 * or attach a binding for it. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_services. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.calberex.mobiletradingpro.R;

/**
 * Exposes the id-bearing views of fragment_services as final fields; each is assigned once in the
 * constructor and never changes afterwards.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linWeb;

  @NonNull
  public final RecyclerView servicesRv;

  @NonNull
  public final ShimmerFrameLayout shimmerServiceRv;

  /**
   * Called only by a subclass, which passes the views it found in the inflated tree;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linWeb, RecyclerView servicesRv, ShimmerFrameLayout shimmerServiceRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linWeb = linWeb;
    this.servicesRv = servicesRv;
    this.shimmerServiceRv = shimmerServiceRv;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which then only supplies layout
    // parameters; a null root supplies none.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until a
    // caller adds it.
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_services; the cast holds because that layout id
    // selects this binding type.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
