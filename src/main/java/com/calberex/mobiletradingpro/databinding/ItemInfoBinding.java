/*
 * Exposes the icon and the three AppCompatTextView fields of the item_info layout as typed, final
 * fields. inflate builds a new tree from R.layout.item_info, and bind wraps a view already
 * inflated from it. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones, and ViewDataBinding resolves the concrete subclass that fills the fields.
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

public abstract class ItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive in the alphabetical order of the field names: icon, tvDate, tvMessage, tvTitle.
   * Whatever builds this object must pass them in that order.
   */
  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView tvDate, AppCompatTextView tvMessage,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfoBinding>inflateInternal(inflater, R.layout.item_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's XML layout params are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<ItemInfoBinding>inflateInternal(inflater, R.layout.item_info, null, false, component);
  }

  public static ItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_info.
    return (ItemInfoBinding)bind(component, view, R.layout.item_info);
  }
}
