/*
 * Exposes three views of item_broker_username: a CardView, an image view and a text view. The
 * constructor stores each view once in a final field. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.item_broker_username. The bind overloads wrap an
 * already inflated view and cast the base result. The forms without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemBrokerUsernameBinding extends ViewDataBinding {
  /**
   * The CardView is the layout's root; the Impl fills it from slot 0.
   */
  @NonNull
  public final CardView brokerUserInfoItem;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvUsername;

  protected ItemBrokerUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView brokerUserInfoItem, ImageView ivLogo, TextView tvUsername) {
    // The local field count is passed through unchanged; the Impl in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerUserInfoItem = brokerUserInfoItem;
    this.ivLogo = ivLogo;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemBrokerUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrokerUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; the view is not added
    // to it.
    return ViewDataBinding.<ItemBrokerUsernameBinding>inflateInternal(inflater, R.layout.item_broker_username, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrokerUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrokerUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemBrokerUsernameBinding>inflateInternal(inflater, R.layout.item_broker_username, null, false, component);
  }

  public static ItemBrokerUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrokerUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the already inflated view.
    return (ItemBrokerUsernameBinding)bind(component, view, R.layout.item_broker_username);
  }
}
