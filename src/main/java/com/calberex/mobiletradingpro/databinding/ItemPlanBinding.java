/*
 * Exposes the price and title text views of the item_plan layout as final fields filled once by
 * the constructor. Callers either inflate the layout through the static inflate overloads or wrap
 * an existing view with bind. The forms that take a component are deprecated, and the shorter
 * forms reach them with DataBindingUtil's default component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView bmPrice;

  @NonNull
  public final TextView title;

  protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bmPrice, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmPrice = bmPrice;
    this.title = title;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent, and
    // this binding still refers to the item rather than the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlanBinding>inflateInternal(inflater, R.layout.item_plan, null, false, component);
  }

  public static ItemPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_plan, because the base bind chooses the
    // binding class by that layout id.
    return (ItemPlanBinding)bind(component, view, R.layout.item_plan);
  }
}
