/*
 * Routes streamed updates to the RealTimePortfolioList entry at the same position and passes a
 * shared Context holding a Handler and a RecyclerView. changeContext also switches that view to
 * right-to-left layout.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioList;

import java.util.List;

public class MainSubGroupRealTimePortfolio extends SimpleSubscriptionListener {

    private static final String TAG = MainSubGroupRealTimePortfolio.class.getSimpleName();
    private Context context;
    private List<RealTimePortfolioList> list;

    /**
     * Leaves list unset, and onItemUpdate dereferences list, so only instances built with a list
     * can take updates.
     */
    public MainSubGroupRealTimePortfolio() {
        super(TAG);
        this.context = new Context();
    }

    public MainSubGroupRealTimePortfolio(List<RealTimePortfolioList> list) {
        super(TAG);
        this.context = new Context();
        this.list = list;
    }

    public void changeContext(Handler handler, RecyclerView recyclerView) {
        this.context.handler = handler;
        // The layout direction is applied each time the context changes, not once.
        recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        this.context.recyclerView = recyclerView;
    }

    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
        super.onItemUpdate(itemUpdate);
        // The 1-based item position maps to list index position minus one.
        list.get(itemUpdate.getItemPos()-1).update(itemUpdate, context);
    }

    public class Context {

        public RecyclerView recyclerView;
        public Handler handler;

    }

}
