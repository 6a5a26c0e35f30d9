/*
 * Holds typed references to the seven views of the stocks_list_fragment layout and offers static
 * ways to inflate that layout or to wrap a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * That counterpart calls ViewDataBinding with R.layout.stocks_list_fragment. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class StocksListFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each reference stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView draggableIc;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStocks;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive in declaration
   * order and are stored unchanged.
   */
  protected StocksListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, ImageView draggableIc, EditText etSearch, ProgressBar progressBar,
      RecyclerView rvStocks, ImageButton searchButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.draggableIc = draggableIc;
    this.etSearch = etSearch;
    this.progressBar = progressBar;
    this.rvStocks = rvStocks;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  /**
   * When root is non-null and attachToRoot is false, the inflated view gets layout params from
   * root but is not added to it.
   */
  @NonNull
  public static StocksListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StocksListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StocksListFragmentBinding>inflateInternal(inflater, R.layout.stocks_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, like inflate(inflater, null, false).
   */
  @NonNull
  public static StocksListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StocksListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the layout params declared on the XML root.
    return ViewDataBinding.<StocksListFragmentBinding>inflateInternal(inflater, R.layout.stocks_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from stocks_list_fragment, using the default component.
   */
  public static StocksListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StocksListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StocksListFragmentBinding)bind(component, view, R.layout.stocks_list_fragment);
  }
}
