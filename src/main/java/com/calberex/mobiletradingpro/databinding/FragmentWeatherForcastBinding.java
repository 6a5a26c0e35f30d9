package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.anychart.AnyChartView;
import com.google.android.gms.ads.AdView;

import com.calberex.mobiletradingpro.R;

/**
 * Gives typed access to the views of fragment_weather_forcast (the market map). The fields are final and
 * set only in the constructor.
 */
public abstract class FragmentWeatherForcastBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AnyChartView anyChartView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView guide;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  protected FragmentWeatherForcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AnyChartView anyChartView, FrameLayout backButton, ImageView guide, NestedScrollView nestedScrollView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.anyChartView = anyChartView;
    this.backButton = backButton;
    this.guide = guide;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentWeatherForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherForcastBinding>inflateInternal(inflater, R.layout.fragment_weather_forcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherForcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherForcastBinding>inflateInternal(inflater, R.layout.fragment_weather_forcast, null, false, component);
  }

  public static FragmentWeatherForcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentWeatherForcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeatherForcastBinding)bind(component, view, R.layout.fragment_weather_forcast);
  }
}
