/*
 * Gives typed access to the views of the fragment_info layout: a back button, two ImageViews and
 * three TextViews. The concrete subclass supplies each view once through the protected
 * constructor. The static inflate overloads build the binding from the layout resource, and bind
 * wraps a tree that already exists. Overloads without a component argument delegate with
 * DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Abstract: a subclass must map the inflated tree and pass the views up.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView icon;

  /**
   * A second ImageView, separate from icon.
   */
  @NonNull
  public final ImageView imgNet;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView title;

  /**
   * Views must be passed in field order: backButton, icon, imgNet, message, pageTitle, then title.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, ImageView icon, ImageView imgNet, TextView message, TextView pageTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.icon = icon;
    this.imgNet = imgNet;
    this.message = message;
    this.pageTitle = pageTitle;
    this.title = title;
  }

  /**
   * If attachToRoot is true, the tree is added to root. Otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view detached.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_info, using the default component.
   */
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
