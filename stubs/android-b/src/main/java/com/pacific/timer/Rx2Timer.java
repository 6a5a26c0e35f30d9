// Stand-in for Rx2Timer (com.pacific.timer), which no registry here serves: a countdown on an RxJava 2 Flowable
// interval. Each tick emits the ticks still to come (take-1 down to 0) on the main thread, then onComplete runs.
package com.pacific.timer;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class Rx2Timer {
    private final long initialDelay;
    private final long period;
    private final int take;
    private final TimeUnit unit;
    private final Consumer<Long> onEmit;
    private final Consumer<Throwable> onError;
    private final Action onComplete;
    private Disposable disposable;

    private Rx2Timer(Builder b) {
        initialDelay = b.initialDelay;
        period = b.period;
        take = b.take;
        unit = b.unit;
        onEmit = b.onEmit;
        onError = b.onError;
        onComplete = b.onComplete;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Starts counting down from the beginning; does nothing while a countdown is running. */
    public synchronized Rx2Timer start() {
        if (disposable != null && !disposable.isDisposed()) {
            return this;
        }
        disposable = Flowable.interval(initialDelay, period, unit)
                .take(take)
                .map(tick -> take - 1 - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onEmit, onError, onComplete);
        return this;
    }

    /** Cancels the running countdown (onComplete is not called). */
    public synchronized void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public static final class Builder {
        private long initialDelay;
        private long period = 1;
        private int take = 60;
        private TimeUnit unit = TimeUnit.SECONDS;
        private Consumer<Long> onEmit = tick -> { };
        private Consumer<Throwable> onError = error -> { };
        private Action onComplete = () -> { };

        private Builder() {
        }

        public Builder initialDelay(long initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public Builder period(long period) {
            this.period = period;
            return this;
        }

        /** How many ticks the countdown runs. */
        public Builder take(int take) {
            this.take = take;
            return this;
        }

        public Builder unit(TimeUnit unit) {
            this.unit = unit;
            return this;
        }

        public Builder onEmit(Consumer<Long> onEmit) {
            this.onEmit = onEmit;
            return this;
        }

        public Builder onError(Consumer<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        public Builder onComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public Rx2Timer build() {
            return new Rx2Timer(this);
        }
    }
}
