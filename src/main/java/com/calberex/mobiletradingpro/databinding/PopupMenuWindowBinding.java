/*
 * Wraps popup_menu_window, whose only referenced view is a RecyclerView, and provides the inflate
 * and bind entry points for that layout. Calls that omit a binding component fetch
 * DataBindingUtil's default one and forward to the overloads that accept it. Those overloads then
 * pass R.layout.popup_menu_window to ViewDataBinding.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

@SuppressWarnings("unchecked")
public abstract class PopupMenuWindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuOptionsRv;

  /**
   * The RecyclerView reference is saved after the superclass has recorded the root view and the
   * local field count.
   */
  protected PopupMenuWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuOptionsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuOptionsRv = menuOptionsRv;
  }

  @NonNull
  public static PopupMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_menu_window under root; the returned binding's getRoot() is the top view of
    // that layout.
    return ViewDataBinding.<PopupMenuWindowBinding>inflateInternal(inflater, R.layout.popup_menu_window, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMenuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the detached variant, using a null parent and attachToRoot false.
    return ViewDataBinding.<PopupMenuWindowBinding>inflateInternal(inflater, R.layout.popup_menu_window, null, false, component);
  }

  public static PopupMenuWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMenuWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to view for popup_menu_window, cast to this class.
    return (PopupMenuWindowBinding)bind(component, view, R.layout.popup_menu_window);
  }
}
