/*
 * Fixed set of twelve columns for a favourites symbol list; each constant pairs a code from 0 to
 * 11, in declaration order, with an Android string resource id for its label.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public enum FavouriteFields {
    SYMBOL_NAME(0,R.string.symbol_short_name),
    COMPANY_NAME(1,R.string.symbol_complete_name),
    VOLUME(2,R.string.volume),
    COUNT(3,R.string.count),
    TOTAL_TRADE_VALUE(4,R.string.trade_value),
    BASIS_VOLUME(5,R.string.base_volume),
    YESTERDAY_PRICE(6,R.string.yesterday_price),
    FIRST_PRICE(7,R.string.first_price),
    LAST_TRADED_PRICE_AND_CHANGE(8,R.string.last_trade_price),
    CLOSE_PRICE_AND_CHANGE(9,R.string.close_price),
    BEST_SELL_AND_BUY_PRICE(10,R.string.best_price),
    BEST_SELL_AND_BUY_VOLUME(11,R.string.best_volume);

    int value;
    int stringId;
    /**
     * getValue returns the code given here, not ordinal(), so the two agree only while codes
     * follow declaration order.
     */
    FavouriteFields(int value, int stringId) {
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
