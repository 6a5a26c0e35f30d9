/*
 * Gives aboutus_fragment a typed binding. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one, which
 * calls ViewDataBinding.inflateInternal or bind with R.layout.aboutus_fragment. The object
 * returned is a subclass instance that looks the views up and hands them to the protected
 * constructor, which stores them in the six fields.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Exposes the id-bearing views of aboutus_fragment as final fields; each is assigned once in the
 * constructor and never changes afterwards.
 */
@SuppressWarnings("unchecked")
public abstract class AboutusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final LinearLayout lnTelegram;

  @NonNull
  public final LinearLayout lnWhatsapp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass them in this order;
   * two views of the same type swapped would still compile.
   */
  protected AboutusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, LinearLayout lnTelegram, LinearLayout lnWhatsapp, Toolbar toolbar, TextView tvDate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.lnTelegram = lnTelegram;
    this.lnWhatsapp = lnWhatsapp;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static AboutusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutusFragmentBinding>inflateInternal(inflater, R.layout.aboutus_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given here, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static AboutusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutusFragmentBinding>inflateInternal(inflater, R.layout.aboutus_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from aboutus_fragment rather than inflating a new one.
   */
  public static AboutusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutusFragmentBinding)bind(component, view, R.layout.aboutus_fragment);
  }
}
