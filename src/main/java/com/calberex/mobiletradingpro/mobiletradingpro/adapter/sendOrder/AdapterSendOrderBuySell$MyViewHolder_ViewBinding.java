/*
 * Looks up the nine views of a buy/sell row by id in source, casts each one and stores it in the
 * matching MyViewHolder field. unbind later sets the same fields to null and drops the target, so
 * a binding can be cleared only once.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public class AdapterSendOrderBuySell$MyViewHolder_ViewBinding<T extends AdapterSendOrderBuySell.MyViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required. The quoted field description goes into the error ButterKnife raises
     * when the id is missing or the view has another type.
     */
    public AdapterSendOrderBuySell$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tvValueVolumeBuy = finder.findRequiredViewAsType(source, R.id.tv_value_volume_buy, "field 'tvValueVolumeBuy'", Button.class);
        target.tvValueCountBuy = finder.findRequiredViewAsType(source, R.id.tv_value_count_buy, "field 'tvValueCountBuy'", Button.class);
        target.tvValuePriceBuy = finder.findRequiredViewAsType(source, R.id.tv_value_price_buy, "field 'tvValuePriceBuy'", Button.class);
        target.tvValueVolumeSell = finder.findRequiredViewAsType(source, R.id.tv_value_volume_sell, "field 'tvValueVolumeSell'", Button.class);
        target.tvValueCountSell = finder.findRequiredViewAsType(source, R.id.tv_value_count_sell, "field 'tvValueCountSell'", Button.class);
        target.tvValuePriceSell = finder.findRequiredViewAsType(source, R.id.tv_value_price_sell, "field 'tvValuePriceSell'", Button.class);
        target.cardView = finder.findRequiredViewAsType(source, R.id.cv_buy_sell, "field 'cardView'", CardView.class);
        target.linBuy = finder.findRequiredViewAsType(source, R.id.lin_buy, "field 'linBuy'", LinearLayout.class);
        target.linSell = finder.findRequiredViewAsType(source, R.id.lin_sell, "field 'linSell'", LinearLayout.class);
    }

    /**
     * A second call finds target already null and throws IllegalStateException. Clearing
     * this.target last is what makes that check work.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvValueVolumeBuy = null;
        target.tvValueCountBuy = null;
        target.tvValuePriceBuy = null;
        target.tvValueVolumeSell = null;
        target.tvValueCountSell = null;
        target.tvValuePriceSell = null;
        target.cardView = null;
        target.linBuy = null;
        target.linSell = null;

        this.target = null;
    }
}
