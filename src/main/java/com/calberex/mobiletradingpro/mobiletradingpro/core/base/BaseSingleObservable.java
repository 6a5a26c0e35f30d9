/*
 * Base SingleObserver that adds each subscription's Disposable to a CompositeDisposable supplied
 * by its owner, so disposing that container cancels the pending Single. Subclasses still implement
 * onSuccess and onError.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.base;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseSingleObservable<T> implements SingleObserver<T> {

    private CompositeDisposable compositeDisposable;

    protected BaseSingleObservable(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;

    }

    @Override
    public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
    }
}
