/*
 * Gives typed access to four views of the all_coin_and_gold_list layout: a RecyclerView, a
 * FrameLayout, an ImageView and a Toolbar. It also offers static ways to obtain the binding.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.all_coin_and_gold_list, and
 * attaching to an existing tree goes through the inherited bind with that id. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate, so both forms of
 * each call give the same result when no custom component is installed.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class AllCoinAndGoldListBinding extends ViewDataBinding {
  /**
   * The list view is exposed as-is; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView allMetalList;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is assigned once to a final field; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected AllCoinAndGoldListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allMetalList, FrameLayout backButton, ImageView searchIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMetalList = allMetalList;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AllCoinAndGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only shapes
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AllCoinAndGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must match these fields, or the returned binding would not describe this view
    // tree.
    return ViewDataBinding.<AllCoinAndGoldListBinding>inflateInternal(inflater, R.layout.all_coin_and_gold_list, root, attachToRoot, component);
  }

  @NonNull
  public static AllCoinAndGoldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the result to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AllCoinAndGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean no parent container and no attachment.
    return ViewDataBinding.<AllCoinAndGoldListBinding>inflateInternal(inflater, R.layout.all_coin_and_gold_list, null, false, component);
  }

  public static AllCoinAndGoldListBinding bind(@NonNull View view) {
    // Used when the layout was inflated by other means, such as a fragment's own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static AllCoinAndGoldListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast follows from the layout id selecting this binding type.
    return (AllCoinAndGoldListBinding)bind(component, view, R.layout.all_coin_and_gold_list);
  }
}
