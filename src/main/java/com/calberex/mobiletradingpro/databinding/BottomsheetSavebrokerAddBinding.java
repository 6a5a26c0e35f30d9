/*
 * Holds five views of the bottomsheet_savebroker_add layout: a TextView, an AppCompatButton, two
 * EditTexts and an ImageView. It also supplies the static factories that produce this binding.
 * Inflation passes R.layout.bottomsheet_savebroker_add to ViewDataBinding.inflateInternal, and
 * binding an existing view passes the same id to the inherited bind. Forms that omit the component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class BottomsheetSavebrokerAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView brokerNameTv;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * etPassword is a plain EditText reference; any input type or masking comes from the layout or
   * from the code that uses it.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * etPassword and etUserName share the EditText type, so only argument order keeps them apart;
   * swapping them would still compile.
   */
  protected BottomsheetSavebrokerAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brokerNameTv, AppCompatButton btnAdd, EditText etPassword,
      EditText etUserName, ImageView ivShowPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerNameTv = brokerNameTv;
    this.btnAdd = btnAdd;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivShowPassword = ivShowPassword;
  }

  @NonNull
  public static BottomsheetSavebrokerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false only provides layout params; with true, the view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BottomsheetSavebrokerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id links this inflation to the five fields above.
    return ViewDataBinding.<BottomsheetSavebrokerAddBinding>inflateInternal(inflater, R.layout.bottomsheet_savebroker_add, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSavebrokerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root view created with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BottomsheetSavebrokerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the view is created with no parent container.
    return ViewDataBinding.<BottomsheetSavebrokerAddBinding>inflateInternal(inflater, R.layout.bottomsheet_savebroker_add, null, false, component);
  }

  public static BottomsheetSavebrokerAddBinding bind(@NonNull View view) {
    // Wraps views already inflated from bottomsheet_savebroker_add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BottomsheetSavebrokerAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The bottomsheet_savebroker_add id selects the binding, and the cast exposes it as this
    // class.
    return (BottomsheetSavebrokerAddBinding)bind(component, view, R.layout.bottomsheet_savebroker_add);
  }
}
