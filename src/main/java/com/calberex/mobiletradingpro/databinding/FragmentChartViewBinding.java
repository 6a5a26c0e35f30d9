/*
 * Gives typed access to the views of the fragment_chart_view layout: a CandleStickChart and a
 * LineChart from the MPAndroidChart library, and two ImageViews. The concrete subclass passes
 * these in once through the protected constructor. Instances come from the static inflate
 * overloads or from bind on an existing tree. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;

import com.calberex.mobiletradingpro.R;

/**
 * Abstract: the subclass maps the inflated tree into these fields.
 */
public abstract class FragmentChartViewBinding extends ViewDataBinding {
  @NonNull
  public final CandleStickChart candleStickChart;

  @NonNull
  public final ImageView imCandleChart;

  @NonNull
  public final ImageView imLineChart;

  @NonNull
  public final LineChart lineChart;

  /**
   * Views are taken in field order, so a subclass passes candleStickChart first even though it is
   * not first in the layout.
   */
  protected FragmentChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CandleStickChart candleStickChart, ImageView imCandleChart, ImageView imLineChart,
      LineChart lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleStickChart = candleStickChart;
    this.imCandleChart = imCandleChart;
    this.imLineChart = imLineChart;
    this.lineChart = lineChart;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartViewBinding>inflateInternal(inflater, R.layout.fragment_chart_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static FragmentChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChartViewBinding>inflateInternal(inflater, R.layout.fragment_chart_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chart_view, with the default component.
   */
  public static FragmentChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type.
    return (FragmentChartViewBinding)bind(component, view, R.layout.fragment_chart_view);
  }
}
