/*
 * Routes streamed price updates to the PriceWithFirstQueue entry at the same position, passing a
 * shared Context with the Handler and RecyclerView from changeContext. Each update is also logged
 * with its item name and its ClosingPrice and PriceVar fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;

import java.util.List;

public class MainSubFavour extends SimpleSubscriptionListener {

    private static final String TAG = MainSubFavour.class.getSimpleName();
    private Context context;
    private List<PriceWithFirstQueue> list;

    public MainSubFavour(List<PriceWithFirstQueue> list) {
        super(TAG);
        this.context = new Context();
        this.list = list;
    }

    public void changeContext(Handler handler, RecyclerView recyclerView) {
        this.context.handler = handler;
        // Forces right-to-left layout on the view every time the context changes, before the view
        // is stored.
        recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        this.context.recyclerView = recyclerView;
    }

    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
        super.onItemUpdate(itemUpdate);
        // Positions start at 1, so the list order must match the order of the subscribed items.
        list.get(itemUpdate.getItemPos() - 1).update(itemUpdate, context);
        // Logged after the entry has handled the update.
        Log.d("onUpdateLs", itemUpdate.getItemName() + "CLOSING_PRICE:" + itemUpdate.getValue("ClosingPrice") + "PRICE_VAR" + itemUpdate.getValue("PriceVar"));
    }

    public class Context {

        public RecyclerView recyclerView;
        public Handler handler;

    }

}
