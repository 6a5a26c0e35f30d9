/*
 * Typed access to the logout prompt layout R.layout.dialog_logout_prompt: a cancel button, a
 * logout button and a title. Callers get it either by inflating through the static inflate methods
 * or by binding a view that already exists. Every path ends in ViewDataBinding.inflateInternal or
 * the base bind with the dialog_logout_prompt layout id. DataBindingUtil's default component is
 * used unless the caller supplies one.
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

public abstract class DialogLogoutPromptBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final AppCompatButton logout;

    @NonNull
    public final MaterialTextView title;

    /**
     * The three views are final and marked non-null. The subclass passes them in after mapping the
     * view tree.
     */
    protected DialogLogoutPromptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancel
        , AppCompatButton logout
        , MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.logout = logout;
        this.title = title;
    }

    @NonNull
    public static DialogLogoutPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point, equivalent to the four-argument form with the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLogoutPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding tied to its root, typed by
        // the explicit type argument.
        return androidx.databinding.ViewDataBinding.<DialogLogoutPromptBinding>inflateInternal(inflater, R.layout.dialog_logout_prompt, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLogoutPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLogoutPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the tree is built standalone with no parent.
        return androidx.databinding.ViewDataBinding.<DialogLogoutPromptBinding>inflateInternal(inflater, R.layout.dialog_logout_prompt, null, false, component);
    }

    public static DialogLogoutPromptBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLogoutPromptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view was inflated from dialog_logout_prompt, because that layout id
        // decides the binding class.
        return (DialogLogoutPromptBinding)bind(component, view, R.layout.dialog_logout_prompt);
    }

}
