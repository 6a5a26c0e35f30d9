/*
 * Exposes the six referenced views of saved_broker_username_list: the back button and add-broker
 * frames, a RecyclerView, a LinearLayout, the toolbar and a NestedScrollView. It builds instances
 * by inflating that layout or by binding an existing view. Each public overload without a
 * component obtains DataBindingUtil's default one and forwards to the overload that accepts it.
 * The component-taking overload calls ViewDataBinding with R.layout.saved_broker_username_list.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

@SuppressWarnings("unchecked")
public abstract class SavedBrokerUsernameListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout frameAddBroker;

  @NonNull
  public final RecyclerView rvSavedBrokers;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite its name, this field is a NestedScrollView; the list itself is rvSavedBrokers.
   */
  @NonNull
  public final NestedScrollView usernameRv;

  /**
   * The parameters after _localFieldCount are stored in the matching final fields, in the order
   * declared.
   */
  protected SavedBrokerUsernameListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, FrameLayout frameAddBroker,
      RecyclerView rvSavedBrokers, LinearLayout text, Toolbar toolbar,
      NestedScrollView usernameRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.frameAddBroker = frameAddBroker;
    this.rvSavedBrokers = rvSavedBrokers;
    this.text = text;
    this.toolbar = toolbar;
    this.usernameRv = usernameRv;
  }

  @NonNull
  public static SavedBrokerUsernameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedBrokerUsernameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates saved_broker_username_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SavedBrokerUsernameListBinding>inflateInternal(inflater, R.layout.saved_broker_username_list, root, attachToRoot, component);
  }

  @NonNull
  public static SavedBrokerUsernameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedBrokerUsernameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both parent and attach flag are fixed here, to null and false, so the result is never
    // attached.
    return ViewDataBinding.<SavedBrokerUsernameListBinding>inflateInternal(inflater, R.layout.saved_broker_username_list, null, false, component);
  }

  public static SavedBrokerUsernameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedBrokerUsernameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from saved_broker_username_list, because the lookup uses that
    // layout id before the cast.
    return (SavedBrokerUsernameListBinding)bind(component, view, R.layout.saved_broker_username_list);
  }
}
