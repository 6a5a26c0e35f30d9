/*
 * Exposes seventeen views of the item_pro_portfolio layout as final, non-null fields. They are
 * text views for the symbol name, quantity, value, last price, percentage change, profit,
 * profitPct and finalPriceCalculated, plus four LinearLayout blocks, three RelativeLayout
 * containers, a FrameLayout for more options and a plain View named stocksState. The constructor
 * stores the views it is given. inflate builds a new tree from the layout, and bind wraps an
 * existing one, with the overloads lacking a component using DataBindingUtil's default.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemProPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final TextView finalPriceCalculated;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final RelativeLayout foregroundView;

  @NonNull
  public final LinearLayout fourth;

  @NonNull
  public final FrameLayout iconMoreOptions;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView profit;

  @NonNull
  public final TextView profitPct;

  @NonNull
  public final LinearLayout second;

  /**
   * stocksState is typed as a plain View, so only View members such as background or visibility
   * are available without a cast.
   */
  @NonNull
  public final View stocksState;

  @NonNull
  public final RelativeLayout symbolInfoCard;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvPctChange;

  @NonNull
  public final TextView tvSymbolQuantity;

  @NonNull
  public final TextView tvSymbolValue;

  protected ItemProPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finalPriceCalculated, LinearLayout first, RelativeLayout foregroundView,
      LinearLayout fourth, FrameLayout iconMoreOptions, RelativeLayout main, TextView profit,
      TextView profitPct, LinearLayout second, View stocksState, RelativeLayout symbolInfoCard,
      TextView symbolName, LinearLayout third, TextView tvLastPrice, TextView tvPctChange,
      TextView tvSymbolQuantity, TextView tvSymbolValue) {
    // Arguments are stored in the order received, and many share a type, so passing them out of
    // order would still compile but would silently swap views.
    super(_bindingComponent, _root, _localFieldCount);
    this.finalPriceCalculated = finalPriceCalculated;
    this.first = first;
    this.foregroundView = foregroundView;
    this.fourth = fourth;
    this.iconMoreOptions = iconMoreOptions;
    this.main = main;
    this.profit = profit;
    this.profitPct = profitPct;
    this.second = second;
    this.stocksState = stocksState;
    this.symbolInfoCard = symbolInfoCard;
    this.symbolName = symbolName;
    this.third = third;
    this.tvLastPrice = tvLastPrice;
    this.tvPctChange = tvPctChange;
    this.tvSymbolQuantity = tvSymbolQuantity;
    this.tvSymbolValue = tvSymbolValue;
  }

  @NonNull
  public static ItemProPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters; pass true to also add the
    // inflated row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProPortfolioBinding>inflateInternal(inflater, R.layout.item_pro_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_width and layout_height are not turned into layout
    // parameters, so the caller must supply them.
    return ViewDataBinding.<ItemProPortfolioBinding>inflateInternal(inflater, R.layout.item_pro_portfolio, null, false, component);
  }

  public static ItemProPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_pro_portfolio tree, since the base bind
    // picks the binding class by that layout id.
    return (ItemProPortfolioBinding)bind(component, view, R.layout.item_pro_portfolio);
  }
}
