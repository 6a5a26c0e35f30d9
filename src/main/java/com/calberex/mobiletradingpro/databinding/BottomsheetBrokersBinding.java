/*
 * Collects four views of the bottomsheet_brokers layout in final fields: an EditText, an
 * ImageView, a RecyclerView and an ImageButton. It supplies static inflate and bind factories for
 * that layout. Both factory families pass R.layout.bottomsheet_brokers, to
 * ViewDataBinding.inflateInternal and to the inherited bind respectively. Overloads with no
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that accept one.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class BottomsheetBrokersBinding extends ViewDataBinding {
  /**
   * etSearch is only a reference; no text listener is added in this class.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBrokers;

  /**
   * searchButton is an ImageButton, while ivClose is a plain ImageView, so only the first has
   * button styling by default.
   */
  @NonNull
  public final ImageButton searchButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four views are then stored once and
   * never reassigned.
   */
  protected BottomsheetBrokersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClose, RecyclerView rvBrokers, ImageButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvBrokers = rvBrokers;
    this.searchButton = searchButton;
  }

  @NonNull
  public static BottomsheetBrokersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the sheet content to root; false keeps it detached but sized by
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BottomsheetBrokersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The bottomsheet_brokers id decides which tree is inflated and which binding comes back.
    return ViewDataBinding.<BottomsheetBrokersBinding>inflateInternal(inflater, R.layout.bottomsheet_brokers, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetBrokersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is used, so the caller attaches the returned view, for example as bottom
    // sheet content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BottomsheetBrokersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the view without a parent.
    return ViewDataBinding.<BottomsheetBrokersBinding>inflateInternal(inflater, R.layout.bottomsheet_brokers, null, false, component);
  }

  public static BottomsheetBrokersBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BottomsheetBrokersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast returns the inherited bind result as this binding type.
    return (BottomsheetBrokersBinding)bind(component, view, R.layout.bottomsheet_brokers);
  }
}
