/*
 * Routes each streamed item update to the Queue entry at the same position and passes it one
 * shared Context. That Context carries the Handler and RecyclerView that changeContext supplies.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue;

import java.util.List;

public class MainSubBuySell extends SimpleSubscriptionListener {

    private static final String TAG = MainSubBuySell.class.getSimpleName();
    private Context context;
    private List<Queue> list;

    public MainSubBuySell(List<Queue> list) {
        super(TAG);
        this.context = new Context();
        this.list = list;
    }

    /**
     * Mutates the single Context instead of replacing it, so every later update carries the new
     * handler and view.
     */
    public void changeContext(Handler handler, RecyclerView recyclerView) {
        this.context.handler = handler;
        this.context.recyclerView = recyclerView;
    }

    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
        super.onItemUpdate(itemUpdate);
        // Lightstreamer item positions start at 1, so the list must hold one entry per subscribed
        // item in subscription order.
        list.get(itemUpdate.getItemPos() - 1).update(itemUpdate, context);
    }

    /**
     * Both fields stay null until changeContext is called.
     */
    public class Context {

        public RecyclerView recyclerView;
        public Handler handler;

    }

}
