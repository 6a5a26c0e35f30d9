/*
 * Routes streamed order updates to the Order entry at the same position and passes a shared
 * Context with a Handler and a RecyclerView. changeContext forces that view into right-to-left
 * layout.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;

import java.util.List;

public class MainSubOpenOrder extends SimpleSubscriptionListener {

    private static final String TAG = MainSubOpenOrder.class.getSimpleName();
    private Context context;
    private List<Order> list;

    public MainSubOpenOrder(List<Order> list) {
        super(TAG);
        this.context = new Context();
        this.list = list;
    }

    public void changeContext(Handler handler, RecyclerView recyclerView) {
        this.context.handler = handler;
        // The layout direction is set every time the context changes, before the view is stored.
        recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        this.context.recyclerView = recyclerView;
    }

    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
        super.onItemUpdate(itemUpdate);
        // Positions start at 1, so the list must follow the subscription's item order.
        list.get(itemUpdate.getItemPos() - 1).update(itemUpdate, context);
    }

    public class Context {

        public RecyclerView recyclerView;
        public Handler handler;

    }

}
