/*
 * Typed access to the dialog_make_new_basket layout: a cancel button, an EditText for the basket
 * name and a save button. The static inflate overloads create the tree from
 * R.layout.dialog_make_new_basket, and the bind overloads wrap one that already exists. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() before
 * delegating to the deprecated overload that takes it.
 */
package com.calberex.mobiletradingpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.R;

public abstract class DialogMakeNewBasketBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final EditText etBasketName;

    @NonNull
    public final AppCompatButton saveBasketBtn;

    /**
     * etBasketName is the only input view in this binding. It is stored as given, and reading or
     * checking its text is left to whoever uses the binding.
     */
    protected DialogMakeNewBasketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancel
        , EditText etBasketName
        , AppCompatButton saveBasketBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.etBasketName = etBasketName;
        this.saveBasketBtn = saveBasketBtn;
    }

    @NonNull
    public static DialogMakeNewBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps the caller's choice of parent and attach
        // flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMakeNewBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here has to match this class, because inflateInternal's result is returned
        // as DialogMakeNewBasketBinding.
        return androidx.databinding.ViewDataBinding.<DialogMakeNewBasketBinding>inflateInternal(inflater, R.layout.dialog_make_new_basket, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMakeNewBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMakeNewBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean nothing is attached, and the root gets no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<DialogMakeNewBasketBinding>inflateInternal(inflater, R.layout.dialog_make_new_basket, null, false, component);
    }

    public static DialogMakeNewBasketBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMakeNewBasketBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to come from dialog_make_new_basket, the layout id that decides which
        // binding class the cast receives.
        return (DialogMakeNewBasketBinding)bind(component, view, R.layout.dialog_make_new_basket);
    }

}
