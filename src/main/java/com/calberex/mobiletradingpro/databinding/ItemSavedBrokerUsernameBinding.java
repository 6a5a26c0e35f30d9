/*
 * Exposes the card, the logo, edit and remove icons and the username text of the
 * item_saved_broker_username layout as final, non-null fields. Static methods create or attach
 * such a binding. Inflate overloads without a component fetch the default one from DataBindingUtil
 * and forward to the explicit forms, which all pass the same layout id to the base class. bind
 * does the same for a view inflated elsewhere. A concrete subclass supplies the views through the
 * protected constructor in the order shown.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemSavedBrokerUsernameBinding extends ViewDataBinding {
/**
 * Argument order is fixed: the card first, then the edit, logo and remove images, then the text.
 * The three ImageView parameters are told apart only by position, so swapping two compiles but
 * wires each field to the wrong view.
 */
protected ItemSavedBrokerUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView brokerUserInfoItem, ImageView ivEdit,
            ImageView ivLogo, ImageView ivRemove, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brokerUserInfoItem = brokerUserInfoItem;
        this.ivEdit = ivEdit;
        this.ivLogo = ivLogo;
        this.ivRemove = ivRemove;
        this.tvUsername = tvUsername;
    }
@NonNull
 public final CardView brokerUserInfoItem;
@NonNull
 public final ImageView ivEdit;
@NonNull
 public final ImageView ivLogo;
@NonNull
 public final ImageView ivRemove;
@NonNull
 public final TextView tvUsername;

    
    /**
     * A null root with attachToRoot false returns a row without parent layout parameters.
     * attachToRoot true with a root adds the row to that root.
     */
    public static ItemSavedBrokerUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
                public static ItemSavedBrokerUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSavedBrokerUsernameBinding)ViewDataBinding.<ItemSavedBrokerUsernameBinding>inflateInternal(inflater, R.layout.item_saved_broker_username, root, attachToRoot, component);
    }

    public static ItemSavedBrokerUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

                    @NonNull
        @Deprecated
public static ItemSavedBrokerUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the view to a
        // container itself.
        return (ItemSavedBrokerUsernameBinding)ViewDataBinding.<ItemSavedBrokerUsernameBinding>inflateInternal(inflater, R.layout.item_saved_broker_username, null, false, component);
    }
    public static ItemSavedBrokerUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@Deprecated
public static ItemSavedBrokerUsernameBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from item_saved_broker_username, since that id drives the
        // lookup.
        return (ItemSavedBrokerUsernameBinding)bind(component, view, R.layout.item_saved_broker_username);
    }
}
