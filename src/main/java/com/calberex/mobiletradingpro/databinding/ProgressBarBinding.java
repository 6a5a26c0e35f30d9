/*
 * Binds the progress_bar layout and exposes its FrameLayout container and the ProgressBar inside
 * it. Instances are created either by inflating that layout or from an existing view. The
 * overloads without a component supply DataBindingUtil's default one, and every path passes
 * R.layout.progress_bar to ViewDataBinding.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

@SuppressWarnings("unchecked")
public abstract class ProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both views are kept in final fields so callers can reach them without findViewById; the other
   * constructor arguments go to ViewDataBinding.
   */
  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLoading, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLoading = frameLoading;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root, and it is attached to root only if attachToRoot is true.
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated progress_bar hierarchy comes back unattached.
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, null, false, component);
  }

  public static ProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from progress_bar for this cast to hold, since the lookup is keyed by
    // that layout id.
    return (ProgressBarBinding)bind(component, view, R.layout.progress_bar);
  }
}
