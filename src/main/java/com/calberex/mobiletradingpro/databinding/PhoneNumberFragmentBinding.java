/*
 * Holds typed references to the five views of the phone_number_fragment layout and creates
 * instances of itself for that layout. The public inflate overloads without a component look up
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass R.layout.phone_number_fragment to ViewDataBinding.inflateInternal. bind instead wraps a
 * view that was already inflated from the layout. The view fields are final and assigned once in
 * the constructor, so a binding always points at the hierarchy it was built for.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

@SuppressWarnings("unchecked")
public abstract class PhoneNumberFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the five views are stored as given, matched by parameter position.
   */
  protected PhoneNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, AppCompatButton btnGetCode, EditText etPhoneNumber,
      ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnGetCode = btnGetCode;
    this.etPhoneNumber = etPhoneNumber;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers need not supply a component; the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates phone_number_fragment under root, adds it to root only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<PhoneNumberFragmentBinding>inflateInternal(inflater, R.layout.phone_number_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the hierarchy detached, and the root element's
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<PhoneNumberFragmentBinding>inflateInternal(inflater, R.layout.phone_number_fragment, null, false, component);
  }

  public static PhoneNumberFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from phone_number_fragment, because
    // ViewDataBinding.bind looks up the binding class by that layout id.
    return (PhoneNumberFragmentBinding)bind(component, view, R.layout.phone_number_fragment);
  }
}
