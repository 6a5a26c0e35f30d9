/*
 * Wraps the item_channels layout in a typed holder exposing six views: a CircleImageView from the
 * hdodenhof circleimageview library named icon, an AppCompatImageView named ivTag, and four
 * AppCompatTextViews named tvDate, tvMessage, tvPrice and tvTitle. Instances come either from the
 * inflate overloads or from bind on an existing view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_channels, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChannelsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses supply the six views already resolved from the layout, in this parameter order.
   * Each is stored unchecked, and the local field count passes straight to ViewDataBinding.
   */
  protected ItemChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView icon, AppCompatImageView ivTag, AppCompatTextView tvDate,
      AppCompatTextView tvMessage, AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivTag = ivTag;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ItemChannelsBinding>inflateInternal(inflater, R.layout.item_channels, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ItemChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root view has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemChannelsBinding>inflateInternal(inflater, R.layout.item_channels, null, false, component);
  }

  public static ItemChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ItemChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from item_channels.
    return (ItemChannelsBinding)bind(component, view, R.layout.item_channels);
  }
}
