/*
 * Holds typed references to the views of the channel screen layout: a toolbar with a title, a tab
 * strip, a ViewPager2 pager, a progress bar and a LinearLayout container. A caller either inflates
 * that layout with one of the static inflate overloads or attaches the binding to a view it
 * already has with bind. Either way the work is handed to ViewDataBinding, which creates the
 * subclass and supplies the views to the constructor. The shorter overloads fill in
 * DataBindingUtil's default component, so setting a different default changes what they pass.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ChannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor parameters follow the order of the field names, and the caller must pass each
   * view in that position. Swapping two arguments of the same type, such as two views that are
   * both TextView, would still compile but would point a field at the wrong view.
   */
  protected ChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ViewPager2 pager, ProgressBar progressBar, TabLayout tabLayout,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelFragmentBinding>inflateInternal(inflater, R.layout.channel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot. The inflated root therefore gets no layout
    // parameters from a parent, and the caller must add it to a container itself.
    return ViewDataBinding.<ChannelFragmentBinding>inflateInternal(inflater, R.layout.channel_fragment, null, false, component);
  }

  @NonNull
  public static ChannelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view through ViewDataBinding, keyed by R.layout.channel_fragment,
    // then casts the result. The view passed in is expected to be the root inflated from that same
    // layout.
    return (ChannelFragmentBinding)bind(component, view, R.layout.channel_fragment);
  }
}
