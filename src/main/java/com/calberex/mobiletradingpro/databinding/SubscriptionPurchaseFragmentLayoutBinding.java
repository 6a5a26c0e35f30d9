/*
 * Declares the twelve view references of the subscription_purchase_fragment_layout layout. These
 * are a free-trial button, a loading frame, three titled sections (linA, linB and linC, each with
 * a TextView title), three RecyclerViews and the enclosing NestedScrollView.
 * SubscriptionPurchaseFragmentLayoutBindingImpl finds these views by slot and passes them to the
 * protected constructor. The static inflate and bind overloads forward to ViewDataBinding with
 * R.layout.subscription_purchase_fragment_layout, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class SubscriptionPurchaseFragmentLayoutBinding extends ViewDataBinding {
  /**
   * All twelve fields are final, so a screen can hold these references without looking the views
   * up again.
   */
  @NonNull
  public final AppCompatButton btnActivateFreeTrial;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final LinearLayout linA;

  @NonNull
  public final LinearLayout linB;

  @NonNull
  public final LinearLayout linC;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rlBSignals;

  @NonNull
  public final RecyclerView rlCSignals;

  @NonNull
  public final RecyclerView rlPro;

  @NonNull
  public final TextView tvTitleA;

  @NonNull
  public final TextView tvTitleB;

  @NonNull
  public final TextView tvTitleC;

  /**
   * SubscriptionPurchaseFragmentLayoutBindingImpl passes views from slots 11, 12, 2, 5, 8, 1, 7,
   * 10, 4, 3, 6 and 9 in this parameter order, with _localFieldCount 0. For example, slot 4
   * (rl_pro) arrives as rlPro. Reordering these parameters requires matching changes in that
   * subclass's casts.
   */
  protected SubscriptionPurchaseFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnActivateFreeTrial, FrameLayout frameLoading,
      LinearLayout linA, LinearLayout linB, LinearLayout linC, NestedScrollView nestedScrollView,
      RecyclerView rlBSignals, RecyclerView rlCSignals, RecyclerView rlPro, TextView tvTitleA,
      TextView tvTitleB, TextView tvTitleC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateFreeTrial = btnActivateFreeTrial;
    this.frameLoading = frameLoading;
    this.linA = linA;
    this.linB = linB;
    this.linC = linC;
    this.nestedScrollView = nestedScrollView;
    this.rlBSignals = rlBSignals;
    this.rlCSignals = rlCSignals;
    this.rlPro = rlPro;
    this.tvTitleA = tvTitleA;
    this.tvTitleB = tvTitleB;
    this.tvTitleC = tvTitleC;
  }

  /**
   * Forwards with the default component. The view takes layout params from root, and is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static SubscriptionPurchaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPurchaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.subscription_purchase_fragment_layout and returns its
    // binding typed by the generic argument.
    return ViewDataBinding.<SubscriptionPurchaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.subscription_purchase_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attach, so the view is returned detached.
   */
  @NonNull
  public static SubscriptionPurchaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPurchaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPurchaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.subscription_purchase_fragment_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from subscription_purchase_fragment_layout, using the default
   * component.
   */
  public static SubscriptionPurchaseFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPurchaseFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this layout's type.
    return (SubscriptionPurchaseFragmentLayoutBinding)bind(component, view, R.layout.subscription_purchase_fragment_layout);
  }
}
