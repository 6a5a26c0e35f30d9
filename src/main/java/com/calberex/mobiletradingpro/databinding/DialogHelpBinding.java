/*
 * Typed handle for the dialog_help layout that exposes its cancel button and the linFingerHelp
 * container as final fields. Static factories either inflate R.layout.dialog_help or attach to a
 * view tree that already exists. Each factory without a component argument resolves
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one,
 * so every path ends in inflateInternal or the base bind.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class DialogHelpBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final LinearLayout linFingerHelp;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks. The views
     * arrive already looked up, so each field is set once here and never changes.
     */
    protected DialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancel
        , LinearLayout linFingerHelp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.linFingerHelp = linFingerHelp;
    }

    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, root, attachToRoot, component);
    }
    @NonNull
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated detached and its root gets no
        // parent layout params.
        return androidx.databinding.ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, null, false, component);
    }

    public static DialogHelpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from dialog_help, because the base bind
        // picks the binding class from that layout id.
        return (DialogHelpBinding)bind(component, view, R.layout.dialog_help);
    }

}
