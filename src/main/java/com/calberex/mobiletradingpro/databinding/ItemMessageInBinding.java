/*
 * Exposes eight child views of the item_message_in layout as typed, final fields. These include
 * the app's own BubbleLayout and TemplateView, an AutoLinkTextView for the message text, an
 * ImageButton, and several text views. The root view has no field here; the concrete subclass
 * keeps it privately. inflate builds a new tree from R.layout.item_message_in, and bind wraps an
 * existing one. In both cases DataBindingUtil's default component is used unless a deprecated
 * overload receives a component directly.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;
import com.calberex.mobiletradingpro.customviews.BubbleLayout;
import com.calberex.mobiletradingpro.customviews.TemplateView;

import io.github.armcha.autolink.AutoLinkTextView;

public abstract class ItemMessageInBinding extends ViewDataBinding {
  @NonNull
  public final BubbleLayout inBubble;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ImageButton thumbnail;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AutoLinkTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass casts its mapped
   * slots in exactly this order. Because the types differ, for example tvMessage is an
   * AutoLinkTextView while tvTitle is a TextView, a mismatch would fail a cast.
   */
  protected ItemMessageInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout inBubble, TemplateView myTemplate, ImageButton thumbnail, AppCompatTextView tvDate,
      AutoLinkTextView tvMessage, AppCompatTextView tvName, AppCompatTextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inBubble = inBubble;
    this.myTemplate = myTemplate;
    this.thumbnail = thumbnail;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot controls whether the tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageInBinding>inflateInternal(inflater, R.layout.item_message_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's XML layout params wait until the caller adds the view
    // to a container.
    return ViewDataBinding.<ItemMessageInBinding>inflateInternal(inflater, R.layout.item_message_in, null, false, component);
  }

  public static ItemMessageInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_message_in.
    return (ItemMessageInBinding)bind(component, view, R.layout.item_message_in);
  }
}
