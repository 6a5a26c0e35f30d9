/*
 * Declares the typed view fields of the item_plan_status layout, which are a Space and three text
 * views, together with the static ways to obtain an instance. inflate builds a fresh view tree
 * from the layout, while bind attaches to a view already inflated from it. A subclass such as
 * ItemPlanStatusBindingImpl resolves the views and passes them to the protected constructor.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemPlanStatusBinding extends ViewDataBinding {
  @NonNull
  public final Space space;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timeLeftTitle;

  @NonNull
  public final TextView title;

  protected ItemPlanStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space, TextView timeLeft, TextView timeLeftTitle, TextView title) {
    // The views arrive already resolved from the inflated tree, and this constructor only stores
    // them, so the fields are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.timeLeft = timeLeft;
    this.timeLeftTitle = timeLeftTitle;
    this.title = title;
  }

  @NonNull
  public static ItemPlanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanStatusBinding>inflateInternal(inflater, R.layout.item_plan_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attachToRoot is effectively false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlanStatusBinding>inflateInternal(inflater, R.layout.item_plan_status, null, false, component);
  }

  public static ItemPlanStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding reads its views from the given view's tree, so the view must have been
    // inflated from item_plan_status.
    return (ItemPlanStatusBinding)bind(component, view, R.layout.item_plan_status);
  }
}
