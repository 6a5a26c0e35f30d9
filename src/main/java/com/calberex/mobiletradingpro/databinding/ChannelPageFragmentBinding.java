/*
 * Exposes the views of a single channel page as typed fields: a RecyclerView list, a progress
 * indicator, a message text and a button. An instance comes either from the inflate overloads,
 * which create the layout, or from bind, which maps a view that already exists. Both routes go
 * through ViewDataBinding, which fills the constructor's final fields. Every overload that has no
 * component parameter substitutes DataBindingUtil.getDefaultComponent().
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class ChannelPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton enterPurchaseFragment;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rlMain;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the four views exactly as they are handed in, without copying them. Any later change to
   * these views therefore shows up in the live layout.
   */
  protected ChannelPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton enterPurchaseFragment, ProgressBar progress, RecyclerView rlMain,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterPurchaseFragment = enterPurchaseFragment;
    this.progress = progress;
    this.rlMain = rlMain;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ChannelPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelPageFragmentBinding>inflateInternal(inflater, R.layout.channel_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the view is inflated with no parent and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelPageFragmentBinding>inflateInternal(inflater, R.layout.channel_page_fragment, null, false, component);
  }

  @NonNull
  public static ChannelPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view against R.layout.channel_page_fragment through ViewDataBinding.bind and
    // casts the result to this type.
    return (ChannelPageFragmentBinding)bind(component, view, R.layout.channel_page_fragment);
  }
}
