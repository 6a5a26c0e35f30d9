/*
 * Sends each streamed market-activity update to the MarketActivity entry at the same position,
 * along with a Context holding only a Handler.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.os.Handler;

import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketActivity.MarketActivity;

import java.util.List;

public class MainSubMarketData extends SimpleSubscriptionListener {

    private static final String TAG = MainSubMarketData.class.getSimpleName();
    private Context context;
    private List<MarketActivity> list;

    public MainSubMarketData(List<MarketActivity> list) {
        super(TAG);
        this.context = new Context();
        this.list = list;
    }
    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
        super.onItemUpdate(itemUpdate);
        // Positions are 1-based, so item 3 updates list index 2.
        list.get(itemUpdate.getItemPos() - 1).update(itemUpdate, context);
    }

    public class Context {

        public Handler handler;

    }

}
