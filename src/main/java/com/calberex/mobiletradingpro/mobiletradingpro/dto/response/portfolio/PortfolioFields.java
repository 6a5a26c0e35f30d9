/*
 * Lists the ten columns a portfolio row can show, each with a numeric code and a string resource
 * id. DailyCustomerStockPortfolio.fillPortfolio switches on these constants to build each column's
 * content.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public enum PortfolioFields {
    SYMBOL_NAME(0, R.string.symbol_short_name),
    TRADE_VOLUME(1, R.string.trade_volume),
    TODAY_BUY_SELL(2, R.string.today_buy_sell),
    INSTANT_STOCK_OWNED(3, R.string.instant_stock_owned),
    BUY_SELL(4, R.string.buy_sell),
    BUY_SELL_MEAN(5, R.string.buy_sell_mean),
    LAST_PRICE_AND_CHANGE(6, R.string.last_price_and_change),// T/P, VAR
    SELL_VALUE(7, R.string.sell_value),
    BEST_SELL_AND_BUY_PRICE(8, R.string.best_price),
    BEST_SELL_AND_BUY_VOLUME(9, R.string.best_volume);

    /**
     * Runs 0 to 9 in declaration order, matching each constant's ordinal.
     */
    int value;
    /**
     * R.string resource id, returned by getStringId.
     */
    int stringId;

    PortfolioFields(int value, int stringId) {
        this.value = value;
        this.stringId = stringId;
    }

    public int getValue() {
        return value;
    }

    public int getStringId() {
        return stringId;
    }
}
