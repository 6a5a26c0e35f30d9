/*
 * Gives the history screen's toolbar, symbol title, add and back buttons, tab strip and pager as
 * typed, final fields. The protected constructor sets them once from views that a subclass found.
 * The static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.history_base_fragment, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.calberex.mobiletradingpro.R;

public abstract class HistoryBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addHistory;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView historySymbolName;

  @NonNull
  public final Toolbar historyToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive in alphabetical order of field name; a subclass must pass each view in the
   * matching position, since addHistory and backButton share the FrameLayout type and a swap would
   * still compile.
   */
  protected HistoryBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addHistory, FrameLayout backButton, TextView historySymbolName,
      Toolbar historyToolbar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHistory = addHistory;
    this.backButton = backButton;
    this.historySymbolName = historySymbolName;
    this.historyToolbar = historyToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HistoryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters; a null root gives none.
    return ViewDataBinding.<HistoryBaseFragmentBinding>inflateInternal(inflater, R.layout.history_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<HistoryBaseFragmentBinding>inflateInternal(inflater, R.layout.history_base_fragment, null, false, component);
  }

  public static HistoryBaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryBaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.history_base_fragment selecting a HistoryBaseFragmentBinding
    // subclass.
    return (HistoryBaseFragmentBinding)bind(component, view, R.layout.history_base_fragment);
  }
}
