/*
 * Routes streamed index updates to the IndexDetail entry at the same position and passes one
 * shared Context with the Handler and RecyclerView from changeContext.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexList.IndexDetail;

import java.util.List;

public class MainSubIndexList extends SimpleSubscriptionListener {

    private static final String TAG = MainSubIndexList.class.getSimpleName();
    private Context context;
    private List<IndexDetail> list;

    public MainSubIndexList(List<IndexDetail> list) {
        super(TAG);
        this.context = new Context();
        this.list = list;
    }

    /**
     * Updates the existing Context in place, so later updates see the new handler and view.
     */
    public void changeContext(Handler handler, RecyclerView recyclerView) {
        this.context.handler = handler;
        this.context.recyclerView = recyclerView;
    }

    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
        super.onItemUpdate(itemUpdate);
        // Item positions start at 1; list size must cover every subscribed item.
        list.get(itemUpdate.getItemPos() - 1).update(itemUpdate, context);
    }

    public class Context {

        public RecyclerView recyclerView;
        public Handler handler;

    }

}
