/*
 * Gives typed access to the views of the stock bottom-sheet layout: a search box, a close icon, a
 * progress bar, a list and a search button. A caller gets an instance in one of two ways: it
 * inflates the layout with an inflate overload, or it wraps a view that already exists with bind.
 * Both paths end in ViewDataBinding, which builds the concrete subclass and passes the found views
 * to the constructor, where they are kept as final fields. The overloads without a component
 * argument pass whatever DataBindingUtil holds as its default component, and that may be null if
 * none was set.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class BottomsheetStocksBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBrokers;

  @NonNull
  public final ImageButton searchButton;

  /**
   * Each view is assigned once and never reassigned, so the fields stay tied to the view tree
   * given as _root. _localFieldCount tells ViewDataBinding how many observable fields it must
   * track for this layout.
   */
  protected BottomsheetStocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClose, ProgressBar progressBar, RecyclerView rvBrokers,
      ImageButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rvBrokers = rvBrokers;
    this.searchButton = searchButton;
  }

  @NonNull
  public static BottomsheetStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottomsheet_stocks. When attachToRoot is true the new view is added to
    // root; when it is false, root is only used to work out layout parameters.
    return ViewDataBinding.<BottomsheetStocksBinding>inflateInternal(inflater, R.layout.bottomsheet_stocks, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetStocksBinding>inflateInternal(inflater, R.layout.bottomsheet_stocks, null, false, component);
  }

  @NonNull
  public static BottomsheetStocksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetStocksBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetStocksBinding)bind(component, view, R.layout.bottomsheet_stocks);
  }
}
