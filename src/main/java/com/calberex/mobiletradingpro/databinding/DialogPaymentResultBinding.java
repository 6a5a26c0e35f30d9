/*
 * Typed handle for the dialog_payment_result layout, holding a cancel button, a MaterialTextView
 * message and a plain TextView title. The static inflate overloads create the tree from
 * R.layout.dialog_payment_result, and bind attaches to a tree that already exists. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones,
 * which call into ViewDataBinding.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.calberex.mobiletradingpro.R;

public abstract class DialogPaymentResultBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final MaterialTextView message;

    @NonNull
    public final TextView title;

    /**
     * message and title are different classes, MaterialTextView and TextView. The concrete
     * subclass must cast each mapped view to the type declared here.
     */
    protected DialogPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancel
        , MaterialTextView message
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static DialogPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPaymentResultBinding>inflateInternal(inflater, R.layout.dialog_payment_result, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and does not attach, so the root gets no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<DialogPaymentResultBinding>inflateInternal(inflater, R.layout.dialog_payment_result, null, false, component);
    }

    public static DialogPaymentResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a dialog_payment_result tree, because that layout id
        // selects the binding class the cast targets.
        return (DialogPaymentResultBinding)bind(component, view, R.layout.dialog_payment_result);
    }

}
