/*
 * Dispatches each streamed clock update to the ClockItem at the same position, passing a Context
 * whose handler no method of this class sets.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.os.Handler;

import com.lightstreamer.client.ItemUpdate;

import java.util.List;

public class MainSubClock extends SimpleSubscriptionListener {

    private static final String TAG = MainSubClock.class.getSimpleName();
    private Context context;
    private List<ClockItem> list;

    public MainSubClock(List<ClockItem> list) {
        super(TAG);
        this.context = new Context();
        this.list = list;
    }

    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
        super.onItemUpdate(itemUpdate);
        // Item positions are 1-based; for example, item 1 updates list index 0.
        list.get(itemUpdate.getItemPos() - 1).update(itemUpdate, context);
    }

    public class Context {

        public Handler handler;

    }

}
