/*
 * Holds typed references to the action and sort icons and the two name texts of the item_stock
 * layout. Static factory methods inflate that layout or bind an existing view from it. Each
 * convenience overload supplies DataBindingUtil's default component and forwards to an overload
 * that takes it. Every path reaches the base class with the same layout id.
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

public abstract class ItemStockBinding extends ViewDataBinding {
/**
 * ivAction and ivSort share a type, as do tvFullName and tvName. A subclass must keep this
 * parameter order, or the fields will point at each other's views.
 */
protected ItemStockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAction,
            ImageView ivSort, TextView tvFullName, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
        this.ivSort = ivSort;
        this.tvFullName = tvFullName;
        this.tvName = tvName;
    }
@NonNull
 public final ImageView ivAction;
@NonNull
 public final ImageView ivSort;
@NonNull
 public final TextView tvFullName;
@NonNull
 public final TextView tvName;

    
    /**
     * With attachToRoot true the row is added to root. Otherwise root, if not null, only shapes
     * its layout parameters.
     */
    public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
                public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStockBinding)ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, root, attachToRoot, component);
    }

    public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

                    @NonNull
        @Deprecated
public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so the caller must add it to a container and
        // supply layout parameters itself.
        return (ItemStockBinding)ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, null, false, component);
    }
    public static ItemStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@Deprecated
public static ItemStockBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view whose tree came from item_stock, since that layout id drives the
        // lookup.
        return (ItemStockBinding)bind(component, view, R.layout.item_stock);
    }
}
