package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

/**
 * Column definitions for the real-time portfolio table, each pairing a number with the string
 * resource for its header.
 */
public enum RealTimePortfolioFields {
    SYMBOL_NAME(0,R.string.realtime_symbol),//نماد
    SYMBOL_COUNT(1,R.string.realtime_count),//تعداد سهام
    BUY_AVG(2,R.string.realtime_buy_avg),//میانگین خرید
    DONE_COST(3,R.string.realtime_done_cost),//تمام شده

    LAST_TRADE_PRICE(4,R.string.realtime_last_trade_price),//قیمت آخرین معامله
    PURE_MARKET_VALUE(5,R.string.realtime_pure_market_value),//ارزش بازار خالص
    ASSET_PROFITLOSS_PERCENT(6,R.string.realtime_asset_profit_loss_percent),//درصد سود و زیان سهام

    BREAK_EVEN_SELL_PRICE(7,R.string.realtime_break_even_sell_price),//قیمت فروش نقطه سر به سر

    SOLD_COUNT(8,R.string.realtime_sold_count),//تعداد فروخته شده
    PURE_VALUE_SOLD_SYMBOL(9,R.string.realtime_pure_value_sold_symbol),//ارزش خالص سهام فروخته شده
    ASSET_PROFITLOSS_VALUE(10,R.string.realtime_asset_profit_loss_value),//سود و زیان سهام
    SOLD_SYM_PROFITLOSS(11,R.string.realtime_sold_symbol_profit_loss),//سود و زیان محقق شده سهام فروخته شده
    TOTAL_PROFITLOSS(12,R.string.realtime_total_profit_loss),//کل سود و زیان

    PORTFOLIO_PERCENT(13,R.string.realtime_portfolio_percent);//درصد پرتفوی

    /**
     * value matches the declaration position (0 to 13) but is stored separately. Reordering
     * constants without renumbering makes value and ordinal() disagree.
     */
    int value;
    /**
     * Android string resource id for the field's label.
     */
    int stringId;
    RealTimePortfolioFields(int value, int stringId) {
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
