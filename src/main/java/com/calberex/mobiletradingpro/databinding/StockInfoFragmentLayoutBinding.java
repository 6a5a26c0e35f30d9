/*
 * Holds typed references to views of the stock_info_fragment_layout, so calling code can reach
 * them without findViewById. A subclass collects the views and passes them through the protected
 * constructor, which stores each one in a final public field. The static inflate overloads build
 * the tree from that layout resource, and the bind overloads wrap a tree already inflated from it.
 * Each non-deprecated overload adds the default component and forwards to a deprecated twin, which
 * does the work.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.calberex.mobiletradingpro.R;

public abstract class StockInfoFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Fields follow the ASCII order of their names, so PEBox, which starts with an uppercase letter,
   * comes before allStockBox.
   */
  @NonNull
  public final LinearLayout PEBox;

  @NonNull
  public final LinearLayout allStockBox;

  /**
   * chart is a CardView, while the MPAndroidChart LineChart is held separately in lineChart.
   */
  @NonNull
  public final CardView chart;

  @NonNull
  public final TextView closinPriceTitle;

  @NonNull
  public final LinearLayout closingPriceChangeBox;

  @NonNull
  public final LinearLayout coBuyValueBox;

  @NonNull
  public final LinearLayout coBuyVolumeBox;

  @NonNull
  public final LinearLayout coSellValueBox;

  @NonNull
  public final LinearLayout coSellVolumeBox;

  @NonNull
  public final LinearLayout epsBox;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final AppCompatImageView ivFullChart;

  @NonNull
  public final TextView lasPriceChangePctTitle;

  @NonNull
  public final LinearLayout lastPriceBox;

  @NonNull
  public final TextView lastPriceTitle;

  /**
   * A line chart from the MPAndroidChart library; nothing in this class sets its data or styling,
   * so whoever holds this binding must do it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout realBuyValueBox;

  @NonNull
  public final LinearLayout realBuyVolumeBox;

  @NonNull
  public final LinearLayout realSellValueBox;

  @NonNull
  public final LinearLayout realSellVolumeBox;

  /**
   * There are two scroll containers: scMain is a framework ScrollView and stockInfoCard is an
   * AndroidX NestedScrollView.
   */
  @NonNull
  public final ScrollView scMain;

  @NonNull
  public final LinearLayout stateBox;

  @NonNull
  public final NestedScrollView stockInfoCard;

  @NonNull
  public final LinearLayout tradeNumberBox;

  @NonNull
  public final LinearLayout tradeValueBox;

  @NonNull
  public final LinearLayout tradeVolumeBox;

  /**
   * The tv fields are plain TextViews; this class writes no text to them, so their values come
   * from the layout or from calling code.
   */
  @NonNull
  public final TextView tvAllStock;

  @NonNull
  public final TextView tvClosingPrice;

  @NonNull
  public final TextView tvClosingPriceChange;

  @NonNull
  public final TextView tvClosingPricePercentChange;

  @NonNull
  public final TextView tvCoBuyValue;

  @NonNull
  public final TextView tvCoBuyVolume;

  @NonNull
  public final TextView tvCoSellValue;

  @NonNull
  public final TextView tvCoSellVolume;

  @NonNull
  public final TextView tvEps;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLastPriceChange;

  @NonNull
  public final TextView tvLastPricePercentChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPe;

  @NonNull
  public final TextView tvRealBuyValue;

  @NonNull
  public final TextView tvRealBuyVolume;

  @NonNull
  public final TextView tvRealSellValue;

  @NonNull
  public final TextView tvRealSellVolume;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTradeNumber;

  @NonNull
  public final TextView tvTradeValue;

  @NonNull
  public final TextView tvTradeVolume;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters must keep the same order as the fields. Many share the type LinearLayout or
   * TextView, so a swapped pair from the subclass still compiles but wires the wrong view to a
   * field.
   */
  protected StockInfoFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout PEBox, LinearLayout allStockBox, CardView chart,
      TextView closinPriceTitle, LinearLayout closingPriceChangeBox, LinearLayout coBuyValueBox,
      LinearLayout coBuyVolumeBox, LinearLayout coSellValueBox, LinearLayout coSellVolumeBox,
      LinearLayout epsBox, FrameLayout frameLoading, AppCompatImageView ivFullChart,
      TextView lasPriceChangePctTitle, LinearLayout lastPriceBox, TextView lastPriceTitle,
      LineChart lineChart, LinearLayout realBuyValueBox, LinearLayout realBuyVolumeBox,
      LinearLayout realSellValueBox, LinearLayout realSellVolumeBox, ScrollView scMain,
      LinearLayout stateBox, NestedScrollView stockInfoCard, LinearLayout tradeNumberBox,
      LinearLayout tradeValueBox, LinearLayout tradeVolumeBox, TextView tvAllStock,
      TextView tvClosingPrice, TextView tvClosingPriceChange, TextView tvClosingPricePercentChange,
      TextView tvCoBuyValue, TextView tvCoBuyVolume, TextView tvCoSellValue,
      TextView tvCoSellVolume, TextView tvEps, TextView tvFullName, TextView tvLastPrice,
      TextView tvLastPriceChange, TextView tvLastPricePercentChange, TextView tvName, TextView tvPe,
      TextView tvRealBuyValue, TextView tvRealBuyVolume, TextView tvRealSellValue,
      TextView tvRealSellVolume, TextView tvState, TextView tvTradeNumber, TextView tvTradeValue,
      TextView tvTradeVolume, TextView tvType) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a constructor argument into its same-named final field, so once the
    // binding is built, no field can be pointed at another view.
    this.PEBox = PEBox;
    this.allStockBox = allStockBox;
    this.chart = chart;
    this.closinPriceTitle = closinPriceTitle;
    this.closingPriceChangeBox = closingPriceChangeBox;
    this.coBuyValueBox = coBuyValueBox;
    this.coBuyVolumeBox = coBuyVolumeBox;
    this.coSellValueBox = coSellValueBox;
    this.coSellVolumeBox = coSellVolumeBox;
    this.epsBox = epsBox;
    this.frameLoading = frameLoading;
    this.ivFullChart = ivFullChart;
    this.lasPriceChangePctTitle = lasPriceChangePctTitle;
    this.lastPriceBox = lastPriceBox;
    this.lastPriceTitle = lastPriceTitle;
    this.lineChart = lineChart;
    this.realBuyValueBox = realBuyValueBox;
    this.realBuyVolumeBox = realBuyVolumeBox;
    this.realSellValueBox = realSellValueBox;
    this.realSellVolumeBox = realSellVolumeBox;
    this.scMain = scMain;
    this.stateBox = stateBox;
    this.stockInfoCard = stockInfoCard;
    this.tradeNumberBox = tradeNumberBox;
    this.tradeValueBox = tradeValueBox;
    this.tradeVolumeBox = tradeVolumeBox;
    this.tvAllStock = tvAllStock;
    this.tvClosingPrice = tvClosingPrice;
    this.tvClosingPriceChange = tvClosingPriceChange;
    this.tvClosingPricePercentChange = tvClosingPricePercentChange;
    this.tvCoBuyValue = tvCoBuyValue;
    this.tvCoBuyVolume = tvCoBuyVolume;
    this.tvCoSellValue = tvCoSellValue;
    this.tvCoSellVolume = tvCoSellVolume;
    this.tvEps = tvEps;
    this.tvFullName = tvFullName;
    this.tvLastPrice = tvLastPrice;
    this.tvLastPriceChange = tvLastPriceChange;
    this.tvLastPricePercentChange = tvLastPricePercentChange;
    this.tvName = tvName;
    this.tvPe = tvPe;
    this.tvRealBuyValue = tvRealBuyValue;
    this.tvRealBuyVolume = tvRealBuyVolume;
    this.tvRealSellValue = tvRealSellValue;
    this.tvRealSellVolume = tvRealSellVolume;
    this.tvState = tvState;
    this.tvTradeNumber = tvTradeNumber;
    this.tvTradeValue = tvTradeValue;
    this.tvTradeVolume = tvTradeVolume;
    this.tvType = tvType;
  }

  /**
   * Inflates the layout under an optional parent and returns the binding whose fields hold the new
   * views.
   */
  @NonNull
  public static StockInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root only lends layout parameters; with
    // attachToRoot true, the new view is added to root.
    return ViewDataBinding.<StockInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.stock_info_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StockInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree comes back detached and the layout parameters on the
    // XML root are not applied.
    return ViewDataBinding.<StockInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.stock_info_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from stock_info_fragment_layout, using the default component.
   */
  @NonNull
  public static StockInfoFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockInfoFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type for the given layout resource, so the result
    // is cast to this class.
    return (StockInfoFragmentLayoutBinding)bind(component, view, R.layout.stock_info_fragment_layout);
  }
}
