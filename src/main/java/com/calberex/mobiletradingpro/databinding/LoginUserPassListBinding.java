/*
 * Gives typed, final access to the views of the login_user_pass_list layout: a loading frame, a
 * close control, a RecyclerView, a text view and the list container. Static inflate methods create
 * the view tree and the binding together, optionally attaching the tree to a parent. bind wraps a
 * tree inflated elsewhere. Overloads without a component use DataBindingUtil's default one and
 * forward to those that take it, so every path names the same layout id.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberex.mobiletradingpro.R;

public abstract class LoginUserPassListBinding extends ViewDataBinding {
/**
 * Parameters arrive in a fixed order that matches the field assignments below. ivClose is declared
 * as a TextView, so code using it gets TextView methods, not ImageView ones.
 */
protected LoginUserPassListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLoading,
            TextView ivClose, RecyclerView rvUserPassList, TextView text, LinearLayout userListContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLoading = frameLoading;
        this.ivClose = ivClose;
        this.rvUserPassList = rvUserPassList;
        this.text = text;
        this.userListContainer = userListContainer;
    }
@NonNull
 public final FrameLayout frameLoading;
@NonNull
 public final TextView ivClose;
/**
 * Only the reference is held. This class sets no adapter or layout manager on the list.
 */
@NonNull
 public final RecyclerView rvUserPassList;
@NonNull
 public final TextView text;
@NonNull
 public final LinearLayout userListContainer;

    
    /**
     * attachToRoot true adds the inflated tree to root. False leaves it detached, and root, if
     * given, only supplies layout parameters.
     */
    public static LoginUserPassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
                public static LoginUserPassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginUserPassListBinding)ViewDataBinding.<LoginUserPassListBinding>inflateInternal(inflater, R.layout.login_user_pass_list, root, attachToRoot, component);
    }

    public static LoginUserPassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

                    @NonNull
        @Deprecated
public static LoginUserPassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the tree returned has no parent and no parent layout
        // parameters.
        return (LoginUserPassListBinding)ViewDataBinding.<LoginUserPassListBinding>inflateInternal(inflater, R.layout.login_user_pass_list, null, false, component);
    }
    public static LoginUserPassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@Deprecated
public static LoginUserPassListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from login_user_pass_list, because that id keys the
        // base lookup.
        return (LoginUserPassListBinding)bind(component, view, R.layout.login_user_pass_list);
    }
}
