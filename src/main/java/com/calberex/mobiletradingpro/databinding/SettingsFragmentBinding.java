/*
 * Exposes the eight referenced views of settings_fragment and creates bindings for that layout.
 * These are a back button frame, a TickSeekBar from the com.warkiz.tickseekbar library, four
 * SwitchCompat toggles, the toolbar and a title TextView. SettingsFragmentBindingImpl below fills
 * these fields from the views it maps out of the inflated hierarchy. The static inflate overloads
 * without a component add DataBindingUtil's default component, and every factory passes
 * R.layout.settings_fragment to ViewDataBinding.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;
import com.warkiz.tickseekbar.TickSeekBar;

@SuppressWarnings("unchecked")
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  /**
   * The type comes from the third-party tickseekbar library, so its API is that library's rather
   * than the platform SeekBar's.
   */
  @NonNull
  public final TickSeekBar seekFontSize;

  @NonNull
  public final SwitchCompat swCrypto;

  @NonNull
  public final SwitchCompat swCurrency;

  @NonNull
  public final SwitchCompat swGold;

  @NonNull
  public final SwitchCompat swInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive positionally from SettingsFragmentBindingImpl, which takes each one from its
   * mapped bindings array; swapping two SwitchCompat parameters would silently swap the fields.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, TickSeekBar seekFontSize, SwitchCompat swCrypto,
      SwitchCompat swCurrency, SwitchCompat swGold, SwitchCompat swInfo, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.seekFontSize = seekFontSize;
    this.swCrypto = swCrypto;
    this.swCurrency = swCurrency;
    this.swGold = swGold;
    this.swInfo = swInfo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root happens only when attachToRoot is true; otherwise root serves just for
    // layout parameters.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the hierarchy is returned detached.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for settings_fragment and the result is cast to this
    // class.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
