/*
 * Holds the history tab page's views as final typed fields assigned once in the protected
 * constructor. These are the list, the loading frame and the quantity, current-value and profit
 * labels. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.history_tab_layout. They default to DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class HistoryTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Three parameters are TextViews, so a subclass must follow the alphabetical order
   * tvCurrentValue, tvProfit, tvQuantity exactly; a mix-up still compiles.
   */
  protected HistoryTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLoading, RecyclerView historyRv, TextView tvCurrentValue, TextView tvProfit,
      TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLoading = frameLoading;
    this.historyRv = historyRv;
    this.tvCurrentValue = tvCurrentValue;
    this.tvProfit = tvProfit;
    this.tvQuantity = tvQuantity;
  }

  @NonNull
  public static HistoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryTabLayoutBinding>inflateInternal(inflater, R.layout.history_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root gets no layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<HistoryTabLayoutBinding>inflateInternal(inflater, R.layout.history_tab_layout, null, false, component);
  }

  public static HistoryTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from history_tab_layout; the cast assumes that layout id selects this
    // binding type.
    return (HistoryTabLayoutBinding)bind(component, view, R.layout.history_tab_layout);
  }
}
