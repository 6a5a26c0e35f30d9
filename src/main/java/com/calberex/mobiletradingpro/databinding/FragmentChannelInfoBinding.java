/*
 * Gives typed access to the views of the fragment_channel_info layout: a back button, an icon,
 * name and bio text, a notification group and a switch. The concrete subclass supplies each view
 * once through the protected constructor. The static inflate overloads create the tree from the
 * layout resource, and bind wraps an existing tree. The overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.calberex.mobiletradingpro.R;

/**
 * Abstract: the subclass that maps the inflated tree supplies the views.
 */
public abstract class FragmentChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView channelBio;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final LinearLayout getNotifGroup;

  /**
   * A CircleImageView from the de.hdodenhof library rather than a platform ImageView.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final SwitchCompat notificationSwitch;

  /**
   * Arguments follow field order, not the order of the views in the layout, so a subclass must
   * line them up by name.
   */
  protected FragmentChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, TextView channelBio, TextView channelName, LinearLayout getNotifGroup,
      CircleImageView icon, SwitchCompat notificationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.channelBio = channelBio;
    this.channelName = channelName;
    this.getNotifGroup = getNotifGroup;
    this.icon = icon;
    this.notificationSwitch = notificationSwitch;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelInfoBinding>inflateInternal(inflater, R.layout.fragment_channel_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelInfoBinding>inflateInternal(inflater, R.layout.fragment_channel_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_channel_info, using the default component.
   */
  public static FragmentChannelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (FragmentChannelInfoBinding)bind(component, view, R.layout.fragment_channel_info);
  }
}
