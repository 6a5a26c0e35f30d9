/*
 * Gives typed access to the five views of the subscription_status_page layout: a button, the
 * hasNoPlans LinearLayout, the hasPlans ConstraintLayout, a NestedScrollView and the
 * purchasedPlansRv RecyclerView. It also supplies static inflate and bind factories. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding with R.layout.subscription_status_page.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class SubscriptionStatusPageBinding extends ViewDataBinding {
  /**
   * Each reference is final and is assigned only in the constructor.
   */
  @NonNull
  public final AppCompatButton btnAllSubscriptions;

  @NonNull
  public final LinearLayout hasNoPlans;

  @NonNull
  public final ConstraintLayout hasPlans;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView purchasedPlansRv;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The views are stored in the order they are
   * declared, so a subclass must pass them in that order.
   */
  protected SubscriptionStatusPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAllSubscriptions, LinearLayout hasNoPlans,
      ConstraintLayout hasPlans, NestedScrollView nestedScrollView, RecyclerView purchasedPlansRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllSubscriptions = btnAllSubscriptions;
    this.hasNoPlans = hasNoPlans;
    this.hasPlans = hasPlans;
    this.nestedScrollView = nestedScrollView;
    this.purchasedPlansRv = purchasedPlansRv;
  }

  /**
   * Defaults the component. With attachToRoot false, root only supplies layout params and the view
   * is not added.
   */
  @NonNull
  public static SubscriptionStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.subscription_status_page.
    return ViewDataBinding.<SubscriptionStatusPageBinding>inflateInternal(inflater, R.layout.subscription_status_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns a detached view.
   */
  @NonNull
  public static SubscriptionStatusPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionStatusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionStatusPageBinding>inflateInternal(inflater, R.layout.subscription_status_page, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from subscription_status_page.
   */
  public static SubscriptionStatusPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The general binding from ViewDataBinding.bind is cast to this layout's type.
   */
  @Deprecated
  public static SubscriptionStatusPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionStatusPageBinding)bind(component, view, R.layout.subscription_status_page);
  }
}
