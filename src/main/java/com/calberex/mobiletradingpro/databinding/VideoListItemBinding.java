/*
 * Binds video_list_item: two typed view fields plus static factories that inflate the layout or
 * attach to a view inflated from it. Overloads without a component argument take DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass R.layout.video_list_item
 * to ViewDataBinding.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

/**
 * DataBinder Class for video_list_item.xml
 */
public abstract class VideoListItemBinding extends ViewDataBinding {

    public final AppCompatImageView gifPlayer;
    public final RelativeLayout gifPlayerMain;

  protected VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,AppCompatImageView gifPlayer, RelativeLayout gifPlayerMain
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifPlayer = gifPlayer;
    this.gifPlayerMain = gifPlayerMain;
  }

  public static VideoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The generic type argument is inferred from the return type rather than written out.
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_list_item, root, attachToRoot, component);
  }

  public static VideoListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view in a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_list_item, null, false, component);
  }

  public static VideoListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListItemBinding bind(View view, Object component) {
    // Narrows the base class result to this binding type.
    return (VideoListItemBinding) bind(component, view, R.layout.video_list_item);
  }
}
