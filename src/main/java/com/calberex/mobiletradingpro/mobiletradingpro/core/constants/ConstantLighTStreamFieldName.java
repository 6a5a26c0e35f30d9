/*
 * Holds string constants of three kinds: item and adapter names, some of them prefix and postfix
 * pieces edged with underscores; two subscription mode words; and field names for five-level buy
 * and sell order-book data, trade totals, individual and institutional volumes, index values and a
 * clock value. Item names are mostly lower case and field names mostly PascalCase. All are
 * compile-time constants that javac inlines into referencing classes, so a changed value needs
 * those callers recompiled. TOTAL_TRADE_VALUE and INDEX_TOTAL_TRADE_VALUE hold the same string.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.constants;

/**
 * The class has only static members and no declared constructor, so the compiler's default public
 * constructor is the only one, and fields are read as ConstantLighTStreamFieldName.NAME.
 */
public class ConstantLighTStreamFieldName {

    /**
     * This value ends with an underscore and LIGHTSTREAMERPOSTFIX starts with one, so text joined
     * between them needs no extra separator.
     */
    public static final String LIGHTSTREAMERPREFIX = "index_isin_";
    public static final String LIGHTSTREAMERPOSTFIX = "_lightrlc";
    /**
     * This full name ends in the same "_lightrlc" as LIGHTSTREAMERPOSTFIX, so it equals
     * "marketdata" + LIGHTSTREAMERPOSTFIX.
     */
    public static final String LIGHTSTREAMER_MARKET_DATA = "marketdata_lightrlc";
    /**
     * The value starts with an underscore, so appending it to other text needs no separator.
     */
    public static final String LIGHTSTREAMERORDERPLACE = "_orderplace";
    public static final String CLOCK_ITEM = "getclock";
    public static final String ORDER_STATE_V5 = "orderstatev5";
    public static final String LIGHT_STREAMER_LIGHT_PRIVATE_GATEWAY_ADAPTER = "TadbirLightPrivateGatewayAdapter";
    public static final String LIGHT_STREAMER_LIGHT_ADAPTER = "TadbirLightRLC";
    public static final String LIGHT_STREAMER_INDEX_ADAPTER = "Index_Adapter";
    public static final String LIGHT_STREAMER_CLOCK_ADAPTER = "clock";
    /**
     * Mode words are upper case, and MERGE and RAW are the only two mode values defined here.
     */
    public static final String LIGHT_STREAMER_SUBSCRIPTION_MODE_MERGE = "MERGE";
    public static final String LIGHT_STREAMER_SUBSCRIPTION_MODE_RAW = "RAW";
    /**
     * This value ends in an underscore like LIGHTSTREAMERPREFIX, whereas GROUP_STATE_ITEM_NAME
     * below is a whole PascalCase value that does not start with this prefix.
     */
    public static final String GROUP_STATE_ITEM_PREFIX = "groupstate_";
    public static final String GROUP_STATE_ITEM_NAME = "LightGroupState";
    /**
     * These eight item names are the stems of ConstantEvent's instant-message keys, which append
     * "Received", so "logout" pairs with "logoutReceived" and both sides must be kept in step.
     */
    public static final String INSTANT_MESSAGE_ORDERS = "getorders";
    public static final String INSTANT_MESSAGE_REMAIN = "getremain";
    public static final String INSTANT_MESSAGE_TODAY_ORDERS = "gettodayorders";
    public static final String INSTANT_MESSAGE_BOTH_ORDERS = "getbothorders";
    public static final String INSTANT_MESSAGE_LOGOUT = "logout";
    public static final String INSTANT_MESSAGE_REFRESH = "refresh";
    public static final String INSTANT_MESSAGE_TEXT_0 = "text0";
    public static final String INSTANT_MESSAGE_TEXT_1 = "text1";
    //------------- SymbolFieldName
    public static final String BEST_BUY_LIMIT_PRICE_1 = "BestBuyLimitPrice_1";
    public static final String BEST_BUY_LIMIT_PRICE_2 = "BestBuyLimitPrice_2";
    public static final String BEST_BUY_LIMIT_PRICE_3 = "BestBuyLimitPrice_3";
    public static final String BEST_BUY_LIMIT_PRICE_4 = "BestBuyLimitPrice_4";
    public static final String BEST_BUY_LIMIT_PRICE_5 = "BestBuyLimitPrice_5";
    public static final String BEST_BUY_LIMIT_QUANTITY_1 = "BestBuyLimitQuantity_1";
    public static final String BEST_BUY_LIMIT_QUANTITY_2 = "BestBuyLimitQuantity_2";
    public static final String BEST_BUY_LIMIT_QUANTITY_3 = "BestBuyLimitQuantity_3";
    public static final String BEST_BUY_LIMIT_QUANTITY_4 = "BestBuyLimitQuantity_4";
    public static final String BEST_BUY_LIMIT_QUANTITY_5 = "BestBuyLimitQuantity_5";
    public static final String BEST_SELL_LIMIT_PRICE_1 = "BestSellLimitPrice_1";
    public static final String BEST_SELL_LIMIT_PRICE_2 = "BestSellLimitPrice_2";
    public static final String BEST_SELL_LIMIT_PRICE_3 = "BestSellLimitPrice_3";
    public static final String BEST_SELL_LIMIT_PRICE_4 = "BestSellLimitPrice_4";
    public static final String BEST_SELL_LIMIT_PRICE_5 = "BestSellLimitPrice_5";
    public static final String BEST_SELL_LIMIT_QUANTITY_1 = "BestSellLimitQuantity_1";
    public static final String BEST_SELL_LIMIT_QUANTITY_2 = "BestSellLimitQuantity_2";
    public static final String BEST_SELL_LIMIT_QUANTITY_3 = "BestSellLimitQuantity_3";
    public static final String BEST_SELL_LIMIT_QUANTITY_4 = "BestSellLimitQuantity_4";
    public static final String BEST_SELL_LIMIT_QUANTITY_5 = "BestSellLimitQuantity_5";
    /**
     * Counts use the same _1 to _5 suffixes as prices and quantities, so level n across all three
     * shares the suffix _n.
     */
    public static final String NUMBER_OF_ORDERS_AT_BEST_BUY_1 = "NumberOfOrdersAtBestBuy_1";
    public static final String NUMBER_OF_ORDERS_AT_BEST_BUY_2 = "NumberOfOrdersAtBestBuy_2";
    public static final String NUMBER_OF_ORDERS_AT_BEST_BUY_3 = "NumberOfOrdersAtBestBuy_3";
    public static final String NUMBER_OF_ORDERS_AT_BEST_BUY_4 = "NumberOfOrdersAtBestBuy_4";
    public static final String NUMBER_OF_ORDERS_AT_BEST_BUY_5 = "NumberOfOrdersAtBestBuy_5";
    public static final String NUMBER_OF_ORDERS_AT_BEST_SELL_1 = "NumberOfOrdersAtBestSell_1";
    public static final String NUMBER_OF_ORDERS_AT_BEST_SELL_2 = "NumberOfOrdersAtBestSell_2";
    public static final String NUMBER_OF_ORDERS_AT_BEST_SELL_3 = "NumberOfOrdersAtBestSell_3";
    public static final String NUMBER_OF_ORDERS_AT_BEST_SELL_4 = "NumberOfOrdersAtBestSell_4";
    public static final String NUMBER_OF_ORDERS_AT_BEST_SELL_5 = "NumberOfOrdersAtBestSell_5";
    public static final String CLOSING_PRICE = "ClosingPrice";
    public static final String LAST_TRADED_PRICE = "LastTradedPrice";
    public static final String TOTAL_NUMBER_OF_TRADES = "TotalNumberOfTrades";
    public static final String TOTAL_NUMBER_OF_SHARES_TRADED = "TotalNumberOfSharesTraded";
    public static final String PRICE_VAR = "PriceVar";
    public static final String TOTAL_TRADE_VALUE = "TotalTradeValue";
    public static final String TRADE_DATE = "TradeDate";
    public static final String ORDER_PLACE = "OrderPlace";
    public static final String LOW_PRICE = "LowPrice";
    public static final String HIGH_PRICE = "HighPrice";
    /**
     * Each NATURAL constant maps to an IndInstTrade_Individual_* value and each LEGAL one to
     * IndInstTrade_Institutional_*, with Buy or Sell and Volume or Number, eight fields in all.
     */
    public static final String NATURAL_BUY_VOL = "IndInstTrade_Individual_BuyVolume";
    public static final String LEGAL_BUY_VOL = "IndInstTrade_Institutional_BuyVolume";
    public static final String NATURAL_SELL_VOL = "IndInstTrade_Individual_SellVolume";
    public static final String LEGAL_SELL_VOL = "IndInstTrade_Institutional_SellVolume";
    public static final String NATURAL_BUY_NUM = "IndInstTrade_Individual_BuyNumber";
    public static final String LEGAL_BUY_NUM = "IndInstTrade_Institutional_BuyNumber";
    public static final String NATURAL_SELL_NUM = "IndInstTrade_Individual_SellNumber";
    public static final String LEGAL_SELL_NUM = "IndInstTrade_Institutional_SellNumber";
    /**
     * The field name is the generic "Value", so nothing in the string itself ties it to the clock.
     */
    public static final String CLOCK_SUB_FIELD_NAME = "Value";
    // ----------- Index fields ---- //
    public static final String INDEX_ISIN = "ISIN";
    public static final String INDEX_SYMBOL_TITLE = "SymbolTitle";
    public static final String INDEX_LAST_INDEX_VALUE = "LastIndexValue";
    public static final String INDEX_PERCENT_VARIATION = "PercentVariation";
    public static final String INDEX_INDEX_CHANGES = "IndexChanges";
    public static final String INDEX_DAY_OF_EVENT = "DayOfEvent";
    /**
     * This is the same string as TOTAL_TRADE_VALUE, so either constant matches the same field
     * name.
     */
    public static final String INDEX_TOTAL_TRADE_VALUE = "TotalTradeValue";
    /**
     * "TotalNumberOfShareTrade" differs from TOTAL_NUMBER_OF_SHARES_TRADED's
     * "TotalNumberOfSharesTraded", so the two are not interchangeable.
     */
    public static final String INDEX_TOTAL_NUMBER_OF_SHARE_TRADE = "TotalNumberOfShareTrade";
    public static final String INDEX_TOTAL_NUMBER_OF_TRADES = "TotalNumerbOfTrades";
    // ----------- Last trade field ---- //
    public static final String VAR_SIGN = "VarSign";
    //----------- ITEM STATE FIELD NAME --------//
    public static final String GROUP_STATE_TIME_OF_EVENT = "TimeOfEvent";
    /**
     * "YesterdayPrice" sits under the item-state heading with TimeOfEvent and, like it, uses
     * PascalCase.
     */
    public static final String YESTERDAY_PRICE = "YesterdayPrice";
}
