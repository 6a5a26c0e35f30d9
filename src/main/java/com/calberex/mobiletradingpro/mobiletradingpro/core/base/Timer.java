/*
 * Holds one app-wide Rx2Timer, built and started on the first getInstance call. It fires at once,
 * then every 30 seconds with a take of 960, which spans 28,800 seconds or eight hours. Each tick
 * is logged and sends an Events.Timer on the RxBus.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.base;

import com.orhanobut.logger.Logger;
import com.pacific.timer.Rx2Timer;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;

import java.util.concurrent.TimeUnit;

public class Timer {

    private static Rx2Timer instance = null;

    public static Rx2Timer getInstance() {
        // Later calls return the same timer. Errors and completion are ignored, and a finished
        // timer is handed back as is.
        if (instance == null) {
            instance = Rx2Timer.builder()
                    .initialDelay(0)
                    .period(30)
                    .take(960)
                    .unit(TimeUnit.SECONDS)
                    .onEmit(readTime -> {
                        Logger.d("unsub Rxbus:       " + readTime);
                        RxBus.getInstance().send(new Events.Timer("timechange"));
                    })
                    .onError(error -> {
                    })
                    .onComplete(() -> {
                    })
                    .build()
                    .start();

        }
        return instance;
    }
}
