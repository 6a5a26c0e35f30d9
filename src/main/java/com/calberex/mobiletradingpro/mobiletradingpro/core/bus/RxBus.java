package com.calberex.mobiletradingpro.mobiletradingpro.core.bus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: send() passes any event object to every current subscriber of
 * toObserverable(). Subscribers see only events sent after they subscribed.
 */
public class RxBus {

    private static volatile RxBus instance;

    // Serialized, since events are sent from the main thread, Rx worker threads and
    // Lightstreamer callback threads at once.
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObserverable() {
        return bus;
    }
}
