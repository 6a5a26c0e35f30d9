/*
 * Typed handle for the dialog_info layout, holding its accept checkbox, close icon, title and
 * message text views. The static inflate overloads build the view tree from R.layout.dialog_info,
 * and the bind overloads wrap a tree that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the actual
 * work.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class DialogInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox acceptBox;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvMessage;

    /**
     * Fields are set from views the concrete class found by id. None of them can be reassigned, so
     * getting different views means creating a new binding.
     */
    protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox acceptBox
        , AppCompatImageView ivClose
        , TextView title
        , TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptBox = acceptBox;
        this.ivClose = ivClose;
        this.title = title;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise matches the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller has to place the returned getRoot() view into a
        // window or container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
    }

    public static DialogInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a dialog_info tree, since the layout id passed here decides
        // which binding class the cast targets.
        return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
    }

}
