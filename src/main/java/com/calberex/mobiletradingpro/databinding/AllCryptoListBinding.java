/*
 * Wraps four views of the all_crypto_list layout in final fields: a RecyclerView, a FrameLayout,
 * an ImageView and a Toolbar. It offers inflate and bind factories that both key on
 * R.layout.all_crypto_list. Inflation reaches ViewDataBinding.inflateInternal, and binding an
 * existing view reaches the inherited bind. The forms without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), so each pair differs only in whether the caller chooses
 * the component.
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

public abstract class AllCryptoListBinding extends ViewDataBinding {
  /**
   * allCryptoList has no adapter set here; any code that fills it must supply one.
   */
  @NonNull
  public final RecyclerView allCryptoList;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor only stores the views it is given; _localFieldCount passes straight to the
   * ViewDataBinding constructor.
   */
  protected AllCryptoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCryptoList, FrameLayout backButton, ImageView searchIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCryptoList = allCryptoList;
    this.backButton = backButton;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AllCryptoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the inflated view or only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AllCryptoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to the views listed in this class.
    return ViewDataBinding.<AllCryptoListBinding>inflateInternal(inflater, R.layout.all_crypto_list, root, attachToRoot, component);
  }

  @NonNull
  public static AllCryptoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static AllCryptoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach keep the new view outside any container.
    return ViewDataBinding.<AllCryptoListBinding>inflateInternal(inflater, R.layout.all_crypto_list, null, false, component);
  }

  public static AllCryptoListBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static AllCryptoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result to this binding, chosen by the all_crypto_list id.
    return (AllCryptoListBinding)bind(component, view, R.layout.all_crypto_list);
  }
}
