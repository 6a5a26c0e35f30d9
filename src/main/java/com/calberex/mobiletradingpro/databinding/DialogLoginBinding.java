/*
 * Typed handle for the dialog_login layout that exposes its cancel button, positive button and
 * MaterialTextView title as final fields. Views come either from inflating R.layout.dialog_login
 * through the inflate overloads or from wrapping an existing view through bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants that take it.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calberex.mobiletradingpro.R;

public abstract class DialogLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final MaterialTextView title;

    /**
     * Receives views that the concrete binding already resolved from the layout. This class only
     * stores them and never looks them up itself.
     */
    protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancel
        , AppCompatButton positiveButton
        , MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For example, inflate(inflater, container, false) uses container's layout params for the
        // root but leaves the tree unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent and no attach, so the caller must attach getRoot()
        // wherever it is shown.
        return androidx.databinding.ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }

    public static DialogLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_login. The layout id tells the base bind which
        // binding class to build.
        return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
    }

}
