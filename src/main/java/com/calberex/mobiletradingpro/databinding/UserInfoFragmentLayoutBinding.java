/*
 * Exposes the views of the user_info_fragment_layout layout as typed fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one. That overload hands
 * R.layout.user_info_fragment_layout to ViewDataBinding. The constructor is protected, so
 * instances come from a subclass such as UserInfoFragmentLayoutBindingImpl, reached through these
 * factories.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class UserInfoFragmentLayoutBinding extends ViewDataBinding {

  public final FrameLayout backButton;

  public final AppCompatButton btnUpdate;

  public final EditText etEmail;

  public final EditText etFamilyName;

  public final EditText etName;

  /**
   * Typed as a TextView, unlike the other three et fields, so callers get no EditText methods on
   * it without a cast.
   */
  public final TextView etPhoneNumber;

  public final Toolbar toolbar;

  protected UserInfoFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, AppCompatButton btnUpdate, EditText etEmail,
      EditText etFamilyName, EditText etName, TextView etPhoneNumber, Toolbar toolbar) {
    // The local field count goes straight to the base class; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etFamilyName = etFamilyName;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.toolbar = toolbar;
  }

  public static UserInfoFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UserInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.user_info_fragment_layout, root, attachToRoot, component);
  }

  public static UserInfoFragmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoFragmentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent, so the caller must
    // add the binding's root view to a container itself.
    return ViewDataBinding.<UserInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.user_info_fragment_layout, null, false, component);
  }

  public static UserInfoFragmentLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoFragmentLayoutBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast back to this type.
    return (UserInfoFragmentLayoutBinding)bind(component, view, R.layout.user_info_fragment_layout);
  }
}
