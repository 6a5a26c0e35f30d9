/*
 * Exposes the thirteen views of the item_history layout as typed, final fields, including plain
 * containers such as groupOne and historyInfoCard next to the text views. An instance comes from
 * inflate, which builds a fresh tree from R.layout.item_history, or from bind, which wraps an
 * existing view from that layout. The non-deprecated overloads fill in DataBindingUtil's default
 * component and delegate to the overloads that accept it. ViewDataBinding then constructs the
 * concrete subclass, which supplies the views to the constructor here.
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

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View cardSideColor;

  @NonNull
  public final RelativeLayout foregroundView;

  @NonNull
  public final LinearLayout groupOne;

  @NonNull
  public final LinearLayout groupThree;

  @NonNull
  public final RelativeLayout historyInfoCard;

  @NonNull
  public final FrameLayout iconMoreOptions;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments follow the alphabetical order of the field names, and the subclass must cast its
   * slots in the same order. For example, cardSideColor comes first and is read from slot 2, the
   * slot mapped to R.id.card_side_color. cardSideColor is typed as a plain View, so its cast
   * accepts any widget.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardSideColor, RelativeLayout foregroundView, LinearLayout groupOne, LinearLayout groupThree,
      RelativeLayout historyInfoCard, FrameLayout iconMoreOptions, RelativeLayout main,
      TextView tvAmount, TextView tvDate, TextView tvName, TextView tvPrice, TextView tvTotal,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSideColor = cardSideColor;
    this.foregroundView = foregroundView;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.historyInfoCard = historyInfoCard;
    this.iconMoreOptions = iconMoreOptions;
    this.main = main;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params, and attachToRoot decides whether the new tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's XML layout params take effect only once the caller adds
    // the view to a container.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_history.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
