/*
 * Gives typed access to the views of the fragment_chat layout: a back button, an icon, a title, a
 * guide container, a RecyclerView and a ProgressBar. Each view is set once through the protected
 * constructor. The static inflate overloads create the binding from the layout, and bind wraps an
 * existing tree. Overloads without a component argument forward with DataBindingUtil's default
 * component.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.calberex.mobiletradingpro.R;

/**
 * Abstract: the subclass fills these fields from the mapped view tree.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout guide;

  /**
   * A CircleImageView from the de.hdodenhof library.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ProgressBar progress;

  /**
   * The chat list container. Adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rlChat;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow field order, so guide comes second although it sits fourth in the layout's id
   * table.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, FrameLayout guide, CircleImageView icon, ProgressBar progress,
      RecyclerView rlChat, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.guide = guide;
    this.icon = icon;
    this.progress = progress;
    this.rlChat = rlChat;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and may be null.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chat.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding to this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
