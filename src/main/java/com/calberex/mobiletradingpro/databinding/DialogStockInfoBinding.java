/*
 * Declares the typed view handles for the dialog_stock_info layout and the static entry points
 * that create them. Each inflate overload ends in the library's inflateInternal with this layout's
 * resource id, and each bind overload attaches to a view already inflated from it; the overloads
 * without a component argument fill in the library's default component. A concrete subclass
 * supplies the views, and every field is final, set once in the constructor.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * Abstract because a concrete subclass finds the views and passes them in; callers obtain
 * instances only through inflate or bind.
 */
public abstract class DialogStockInfoBinding extends ViewDataBinding {
  /**
   * Three non-text views (this frame, the close image and the scroll view) come first, followed by
   * 24 TextViews, all annotated non-null.
   */
  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView scMain;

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
   * Parameters are in alphabetical name order; since 24 of them share the TextView type, passing
   * two in the wrong position compiles and silently wires one field to the other's view.
   */
  protected DialogStockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLoading, ImageView ivClose, ScrollView scMain, TextView tvAllStock,
      TextView tvClosingPrice, TextView tvClosingPriceChange,
      TextView tvClosingPricePercentChange, TextView tvCoBuyValue, TextView tvCoBuyVolume,
      TextView tvCoSellValue, TextView tvCoSellVolume, TextView tvEps, TextView tvFullName,
      TextView tvLastPrice, TextView tvLastPriceChange, TextView tvLastPricePercentChange,
      TextView tvName, TextView tvPe, TextView tvRealBuyValue, TextView tvRealBuyVolume,
      TextView tvRealSellValue, TextView tvRealSellVolume, TextView tvState, TextView tvTradeNumber,
      TextView tvTradeValue, TextView tvTradeVolume, TextView tvType) {
    // The base class is set up first, as Java requires; _localFieldCount is the number of
    // observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLoading = frameLoading;
    this.ivClose = ivClose;
    this.scMain = scMain;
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

  @NonNull
  public static DialogStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to call
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogStockInfoBinding>inflateInternal(inflater, R.layout.dialog_stock_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes of the layout's outermost element are ignored
    // and the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to call
   * {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogStockInfoBinding>inflateInternal(inflater, R.layout.dialog_stock_info, null, false, component);
  }

  /**
   * For a view already inflated from dialog_stock_info; no inflation happens here.
   */
  public static DialogStockInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind views. You probably want to call
   * {@link #bind(View)}.
   */
  @Deprecated
  public static DialogStockInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for this layout id and casts it, so the view must be the outermost view
    // of dialog_stock_info.
    return (DialogStockInfoBinding)bind(component, view, R.layout.dialog_stock_info);
  }
}
