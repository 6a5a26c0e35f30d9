/*
 * Gives typed access to the two views of the item_savebroker_broker layout, a logo image and a
 * name text. Static entry points either inflate that layout or bind a view already inflated from
 * it. The three-argument and one-argument inflate calls fill in DataBindingUtil's default
 * component and delegate to the overloads that take it explicitly. Both bind forms end in the base
 * class lookup keyed by the same layout id.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class ItemSavebrokerBrokerBinding extends ViewDataBinding {
/**
 * A subclass passes the views already found in the inflated tree. They are stored once in final
 * fields, so a binding never points at another view later.
 */
protected ItemSavebrokerBrokerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }
@NonNull
 public final ImageView ivLogo;
@NonNull
 public final TextView tvName;

    
    /**
     * When attachToRoot is true the new row is added to root. When it is false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    public static ItemSavebrokerBrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
                public static ItemSavebrokerBrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSavebrokerBrokerBinding)ViewDataBinding.<ItemSavebrokerBrokerBinding>inflateInternal(inflater, R.layout.item_savebroker_broker, root, attachToRoot, component);
    }

    public static ItemSavebrokerBrokerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

                    @NonNull
        @Deprecated
public static ItemSavebrokerBrokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, null and false are passed, so the returned root is detached and has no
        // parent layout parameters.
        return (ItemSavebrokerBrokerBinding)ViewDataBinding.<ItemSavebrokerBrokerBinding>inflateInternal(inflater, R.layout.item_savebroker_broker, null, false, component);
    }
    public static ItemSavebrokerBrokerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@Deprecated
public static ItemSavebrokerBrokerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_savebroker_broker, because that layout id is what the base
        // lookup is given.
        return (ItemSavebrokerBrokerBinding)bind(component, view, R.layout.item_savebroker_broker);
    }
}
