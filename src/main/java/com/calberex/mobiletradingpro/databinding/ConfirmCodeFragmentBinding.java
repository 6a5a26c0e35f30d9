/*
 * Maps the code-confirmation layout to typed fields. The layout holds a toolbar with a back
 * button, a code entry field, a submit button, a text for requesting a new code, and a timer group
 * made of a clock icon and a timer text, plus a progress bar. The class is abstract.
 * ConfirmCodeFragmentBindingImpl, shown below, is a concrete subclass: it walks the view tree,
 * collects the views into an array and passes them up to this constructor. The static inflate and
 * bind overloads send their work to ViewDataBinding, and the ones without a component use
 * DataBindingUtil's default.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ConfirmCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final AppCompatButton btnEnterCode;

  @NonNull
  public final AppCompatImageView clock;

  @NonNull
  public final EditText etCodeNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView regenerateCodeText;

  @NonNull
  public final TextView timer;

  @NonNull
  public final RelativeLayout timerGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The nine view parameters are in alphabetical order by field name, and the subclass passes its
   * array slots in this same order. Both lists have to change together whenever a view is added or
   * removed.
   */
  protected ConfirmCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, AppCompatButton btnEnterCode, AppCompatImageView clock,
      EditText etCodeNumber, ProgressBar progressBar, TextView regenerateCodeText, TextView timer,
      RelativeLayout timerGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnEnterCode = btnEnterCode;
    this.clock = clock;
    this.etCodeNumber = etCodeNumber;
    this.progressBar = progressBar;
    this.regenerateCodeText = regenerateCodeText;
    this.timer = timer;
    this.timerGroup = timerGroup;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ConfirmCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so the result matches calling the
    // four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmCodeFragmentBinding>inflateInternal(inflater, R.layout.confirm_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmCodeFragmentBinding>inflateInternal(inflater, R.layout.confirm_code_fragment, null, false, component);
  }

  @NonNull
  public static ConfirmCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view keyed by R.layout.confirm_code_fragment. Because the type is cast
    // to ConfirmCodeFragmentBinding, the concrete object ViewDataBinding creates is expected to be
    // a subclass such as ConfirmCodeFragmentBindingImpl.
    return (ConfirmCodeFragmentBinding)bind(component, view, R.layout.confirm_code_fragment);
  }
}
