/*
 * Routes streamed updates to the NaturalLegal entry at the same position and passes a shared
 * Context. That Context holds a Handler and a single TextView rather than a list view.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import android.os.Handler;
import android.widget.TextView;

import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realLegalTrades.NaturalLegal;

import java.util.List;

public class MainSubNaturalLegal extends SimpleSubscriptionListener {

    private static final String TAG = MainSubNaturalLegal.class.getSimpleName();
    private Context context;
    private List<NaturalLegal> list;

    public MainSubNaturalLegal(List<NaturalLegal> list) {
        super(TAG);
        this.context = new Context();
        this.list = list;
    }

    /**
     * Mutates the shared Context, so every later update carries this handler and text view.
     */
    public void changeContext(Handler handler, TextView textView) {
        this.context.handler = handler;
        this.context.textView = textView;
    }

    @Override
    public void onItemUpdate(ItemUpdate itemUpdate) {
        super.onItemUpdate(itemUpdate);
        // The 1-based item position selects list index position minus one.
        list.get(itemUpdate.getItemPos() - 1).update(itemUpdate, context);
    }

    public class Context {

        public TextView textView;
        public Handler handler;

    }

}
