/*
 * Holds market-wide trading totals and relays streamed changes to them over the app's RxBus.
 * update reads three fields from a Lightstreamer ItemUpdate, parses each changed one into a cached
 * value and raises that value's flag, then calls fill. fill sends one bus event per raised flag.
 * Every flag is set again on each update, so the events carry only values that changed and parsed
 * in the latest update.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.marketActivity;

import com.lightstreamer.client.ItemUpdate;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.marketActivity.MarketActivityCode;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubMarketData;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

public class MarketActivity {
    @Getter
    @Setter
    private MarketActivityCode marketCode;

    @Getter
    @Setter
    private String marketName;

    @Getter
    @Setter
    private Long totalNoTrade;

    @Getter
    @Setter
    private BigDecimal totalTradeValue;

    @Getter
    @Setter
    private Long totalNoSharesTraded;
    private Long lsTotalNumberOfShareTrade, lsTotalNumberOfTrades;

    private BigDecimal lsTotalTradeValue;
    /**
     * A false flag keeps the old cached value but stops fill from sending it.
     */
    private Boolean isLsTotalNumberOfShareTrade = false, isLsTotalNumberOfTrades = false, isLsTotalTradeValue = false;

    private int pos = 0;

    private int mcolor = R.color.color_red_1;

    public MarketActivity(String marketName, int position) {
        this.pos = position;
    }


    public void update(ItemUpdate itemUpdate, MainSubMarketData.Context context) {

        itemUpdate.isSnapshot();
        // An unchanged field clears its flag, so fill sends no event for it.
        if (itemUpdate.isValueChanged("TotalNumberOfShareTrade")) {
            // A null or non-numeric value is not sent, and the totals after it are still read.
            try {
                lsTotalNumberOfShareTrade = Long.valueOf(itemUpdate.getValue("TotalNumberOfShareTrade"));
                isLsTotalNumberOfShareTrade = true;
            } catch (Exception e) {
                isLsTotalNumberOfShareTrade = false;
            }

        } else {
            isLsTotalNumberOfShareTrade = false;
        }
        if (itemUpdate.isValueChanged("TotalNumerbOfTrades")) {
            try {
                // Long.valueOf accepts "1500" as 1500L but throws on "1,500", "12.5" or null; the
                // catch clears the flag and keeps the previous count.
                lsTotalNumberOfTrades = Long.valueOf(itemUpdate.getValue("TotalNumerbOfTrades"));
                isLsTotalNumberOfTrades = true;
            } catch (Exception e) {
                isLsTotalNumberOfTrades = false;
            }
        } else {
            isLsTotalNumberOfTrades = false;
        }
        if (itemUpdate.isValueChanged("TotalTradeValue")) {
            try {
                // BigDecimal keeps the string's scale, so "1234.50" is sent as 1234.50 rather than
                // 1234.5.
                lsTotalTradeValue = new BigDecimal(itemUpdate.getValue("TotalTradeValue"));
                isLsTotalTradeValue = true;
            } catch (Exception e) {
                isLsTotalTradeValue = false;
            }
        } else {
            isLsTotalTradeValue = false;
        }
        fill();
    }

    /**
     * Calling this again without a new update re-sends the same cached values, because only update
     * changes the flags.
     */
    public void fill() {

        if (isLsTotalNumberOfShareTrade) {
            RxBus.getInstance().send(new Events.EventTotalNumShareTrade("totalNumShareTrade", lsTotalNumberOfShareTrade));
        }
        if (isLsTotalNumberOfTrades) {
            RxBus.getInstance().send(new Events.EventTotalNumTrade("totalNumTrade", lsTotalNumberOfTrades));
        }
        if (isLsTotalTradeValue) {
            RxBus.getInstance().send(new Events.EventTotalTradeValue("totalTradeValue", lsTotalTradeValue));
        }

    }

    /**
     * Sets the colour resource from its starting red to white; the totals and flags stay as they
     * are.
     */
    public void clean() {
        this.mcolor = R.color.color_white;
    }

    @Override
    public String toString() {
        // Lists only the Lombok-backed fields, not the cached stream values or flags.
        return "MarketActivity{" +
                "marketCode=" + marketCode +
                ", marketName='" + marketName + '\'' +
                ", totalNoTrade=" + totalNoTrade +
                ", totalTradeValue=" + totalTradeValue +
                ", totalNoSharesTraded=" + totalNoSharesTraded +
                '}';
    }
}
