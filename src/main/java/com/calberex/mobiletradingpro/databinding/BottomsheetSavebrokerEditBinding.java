/*
 * Holds five views of the bottomsheet_savebroker_edit layout: a TextView, an AppCompatButton, two
 * EditTexts and an ImageView. The fields mirror the add variant, except that the name view is
 * called brokerName rather than brokerNameTv. Static inflate overloads pass
 * R.layout.bottomsheet_savebroker_edit to ViewDataBinding.inflateInternal, and bind overloads pass
 * it to the inherited bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants.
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

public abstract class BottomsheetSavebrokerEditBinding extends ViewDataBinding {
  /**
   * Named brokerName here, while the add binding uses brokerNameTv, so shared code cannot read the
   * name view through one field name.
   */
  @NonNull
  public final TextView brokerName;

  /**
   * The button keeps the name btnAdd in this edit binding as well.
   */
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivShowPassword;

  /**
   * The two EditText parameters have the same type, so the compiler cannot catch a user name and
   * password passed in swapped order.
   */
  protected BottomsheetSavebrokerEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brokerName, AppCompatButton btnAdd, EditText etPassword,
      EditText etUserName, ImageView ivShowPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brokerName = brokerName;
    this.btnAdd = btnAdd;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivShowPassword = ivShowPassword;
  }

  @NonNull
  public static BottomsheetSavebrokerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and only borrowing root's layout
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
  public static BottomsheetSavebrokerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by the edit layout id returns this binding rather than the add binding.
    return ViewDataBinding.<BottomsheetSavebrokerEditBinding>inflateInternal(inflater, R.layout.bottomsheet_savebroker_edit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSavebrokerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static BottomsheetSavebrokerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the new view detached.
    return ViewDataBinding.<BottomsheetSavebrokerEditBinding>inflateInternal(inflater, R.layout.bottomsheet_savebroker_edit, null, false, component);
  }

  public static BottomsheetSavebrokerEditBinding bind(@NonNull View view) {
    // Binds an existing tree inflated from the edit layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static BottomsheetSavebrokerEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding, and the cast returns it typed as this class.
    return (BottomsheetSavebrokerEditBinding)bind(component, view, R.layout.bottomsheet_savebroker_edit);
  }
}
