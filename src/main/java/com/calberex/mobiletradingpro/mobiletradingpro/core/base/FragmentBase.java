/*
 * Base for the app's Dagger-injected fragments. It inflates the layout a subclass names, calls
 * setupViews once the view exists and calls subscribe on each start. It listens to the app-wide
 * RxBus only while resumed and passes each non-null event to handlerBus on the main thread. Rx2
 * disposables collected in compositeDisposable are disposed at each stop and the container is
 * replaced, so work added in subscribe lasts from onStart to onStop. It also offers a loading
 * overlay added on first use and a colored message routed through the host ActivityBase.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class FragmentBase extends DaggerFragment {
    private AppCompatActivity activity;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected ViewGroup rootView;
    private FrameLayout loadingView;
    private Unbinder unbinder;
    private Subscription busSubscription;
    private final Setting setting=Setting.getInstance(getActivity());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast expects the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself. The
        // cast requires the layout root to be a ViewGroup, which setProgressIndicator also relies
        // on when it adds its overlay.
        rootView = (ViewGroup) inflater.inflate(getLayoutRes(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribe();
    }

    /**
     * Subclasses override this to supply the layout resource inflated in onCreateView.
     */
    protected int getLayoutRes() {
        return 0;
    }

    protected void setupViews() {
    }

    protected void subscribe() {
    }

    public ActivityBase getBaseActivity() {
        return (ActivityBase) requireActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels any subscription left from an earlier resume, so a repeated resume does not
        // leave two bus listeners delivering each event twice.
        autoUnsubBus();
        // Events are read on a new thread and buffered when the consumer is slower than the bus.
        // They are delivered on the main thread so that handlerBus may touch views.
        busSubscription = RxBus.getInstance()
                .toObserverable()
                .subscribeOn(Schedulers.newThread())
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o == null) {
                        return;
                    }
                    handlerBus(o);
                });
    }

    private void autoUnsubBus() {
        // Returns early when no subscription exists yet or it has already ended; only a live one
        // is cancelled.
        if (busSubscription == null) {
            return;
        }
        if (busSubscription.isUnsubscribed()) {
            return;
        }
        busSubscription.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once disposed, a CompositeDisposable cancels anything added to it afterwards, so the
        // field is replaced with a fresh container.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        autoUnsubBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void setProgressIndicator(boolean active) {
        if (loadingView == null) {
            // The overlay is built on the first call and kept, so later calls only toggle its
            // visibility. It needs rootView, so this must run after onCreateView.
            FrameLayout loadingView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_loding, rootView, false);
            this.loadingView = loadingView;
            rootView.addView(loadingView);
        }

        if (active) {
            loadingView.setVisibility(View.VISIBLE);
            // bringToFront lifts the overlay above views added to rootView after it, and
            // requestLayout makes the new order take effect.
            loadingView.bringToFront();
            loadingView.requestLayout();

        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    protected void handlerBus(@NonNull Object object) {

    }

    protected void showColorMessage(@ColorRes int colorRes, String s) {
        getBaseActivity().notifyViewColor(colorRes, s);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setting.unregister(getActivity());

    }

}
