/*
 * Declares the views of the show_image_dialog layout as public fields and offers static ways to
 * obtain them. inflate builds the tree from that layout resource, and bind wraps a view already
 * inflated from it. A subclass constructor supplies the three views, and the fields are final, so
 * they stay fixed afterwards.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

import me.relex.photodraweeview.PhotoDraweeView;

public abstract class ShowImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * A PhotoDraweeView from the me.relex photodraweeview library, not a plain ImageView.
   */
  @NonNull
  public final PhotoDraweeView image;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * The views arrive in the alphabetical order of their field names; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ShowImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, PhotoDraweeView image, RelativeLayout rlImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.image = image;
    this.rlImage = rlImage;
  }

  @NonNull
  public static ShowImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root only lends layout parameters; with true,
    // the new tree is added to root.
    return ViewDataBinding.<ShowImageDialogBinding>inflateInternal(inflater, R.layout.show_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShowImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the layout
    // parameters on the XML root go unused until the caller adds it somewhere.
    return ViewDataBinding.<ShowImageDialogBinding>inflateInternal(inflater, R.layout.show_image_dialog, null, false, component);
  }

  @NonNull
  public static ShowImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowImageDialogBinding)bind(component, view, R.layout.show_image_dialog);
  }
}
