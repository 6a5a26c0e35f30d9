/*
 * Defines a flat set of public static final String keys, grouped by the inline comments into
 * loading, favourites, settings, realtime portfolio, broker, fingerprint, instant message, deposit
 * and language sections. Nothing here holds state or runs logic, and other code reads the fields
 * by class name. Each field is a compile-time constant, so javac copies its literal into every
 * class that references it, and a changed value reaches those callers only after they are
 * recompiled. Every value in the class is distinct, so no two keys compare equal.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.core.constants;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and nothing needs
 * an instance because every member is static.
 */
public class ConstantEvent {

    public static final String SHOW_LOADING_VIEW = "showLoadingView";
    public static final String HIDE_LOADING_VIEW = "hideLoadingView";
    /**
     * The value is all lower case, unlike most keys here; String.equals and string switch are
     * case-sensitive, so "timeChange" would not match it.
     */
    public static final String TIME_CHANGE = "timechange";
    public static final String DELETE_FAVOURITE_DIALOG = "deleteFavouriteDialog";
    public static final String RELOAD_FAVOURITE_WATCH_LIST = "reloadFavouriteWatchList";
    public static final String RELOAD_PORTFOLIO_LIST = "reloadPortfolioList";
    public static final String WATCH_LIST_SELECTED_CATEGORY = "selectedWatchlistCategory";
    public static final String SEND_ORDER_CHANGE_TIP_TEXT = "tipTextChanged";
    public static final String SEND_ORDER_FINANCIAL_PROVIDER = "financialProvId";
    public static final String MODIFY_ORDER_RECIEVED = "modifyOrderReceived";

    public static final String SETTING_CHANGE_CLOCK = "changeClock";
    public static final String SETTING_CHANGE_SELECTED_BROKER = "changeSelectedBroker";
    public static final String SETTING_CHANGE_TOTAL_NUM_OF_SHARES_TRADED = "changeTotalNumOfSharesTraded";
    /**
     * "changeLastTradedPrice" is a prefix of the percent key on the next line, so an exact
     * comparison separates the two, but a startsWith check on this value would accept both.
     */
    public static final String SETTING_CHANGE_LAST_TRADED_PRICE = "changeLastTradedPrice";
    public static final String SETTING_CHANGE_LAST_TRADED_PRICE_PERCENT = "changeLastTradedPricePercent";

    //******** RealTimePortfolio Setting Change *******
    public static final String SETTING_CHANGE_LAST_TRADE_DATE = "changeLastTradeDate";
    public static final String SETTING_CHANGE_HIGH_PRICE = "changeHighPrice";
    public static final String SETTING_CHANGE_LOW_PRICE = "changeLowPrice";
    public static final String SETTING_CHANGE_CLOSING_PRICE = "changeClosingPrice";
    /**
     * The twelve keys in this group each join Ins or Ind with Buy or Sell and with VolumePer,
     * Number or Volume; the literal on each line, not the constant name, decides what a value
     * comparison matches.
     */
    public static final String SETTING_CHANGE_NATURAL_BUY_VOL_PER = "changeInsBuyVolumePer";
    public static final String SETTING_CHANGE_NATURAL_SELL_VOL_PER = "changeInsSellVolumePer";
    public static final String SETTING_CHANGE_LEGAL_BUY_VOL_PER = "changeIndBuyVolumePer";
    public static final String SETTING_CHANGE_LEGAL_SELL_VOL_PER = "changeIndSellVolumePer";
    public static final String SETTING_CHANGE_NATURAL_BUY_NUM = "changeIndBuyNumber";
    public static final String SETTING_CHANGE_NATURAL_BUY_VOL = "changeIndBuyVolume";
    public static final String SETTING_CHANGE_NATURAL_SELL_NUM = "changeIndSellNumber";
    public static final String SETTING_CHANGE_NATURAL_SELL_VOL = "changeIndSellVolume";
    public static final String SETTING_CHANGE_LEGAL_BUY_NUM = "changeInsBuyNumber";
    public static final String SETTING_CHANGE_LEGAL_BUY_VOL = "changeInsBuyVolume";
    public static final String SETTING_CHANGE_LEGAL_SELL_NUM = "changeInsSellNumber";
    public static final String SETTING_CHANGE_LEGAL_SELL_VOL = "changeInsSellVolume";

    public static final String SETTING_CHANGE_DEFAULT_BROKER = "changeDefaultBroker";
    /**
     * Like TIME_CHANGE, this value is entirely lower case, so a camel-case spelling such as
     * "changeDefaultHomePage" would not equal it.
     */
    public static final String SETTING_CHANGE_DEFAULT_HOME_PAGE = "changedefaulthomepage";
    //----Security
    public static final String SETTING_TOTAL_NUM_SHARE_TRADE = "totalNumShareTrade";
    public static final String SETTING_TOTAL_TRADE_VALUE = "totalTradeValue";
    public static final String SETTING_TOTAL_NUM_TRADE = "totalNumTrade";

    //----App Setting
    public static final String SETTING_CHANGE_ORDER_PLACE = "changeOrderPlace";
    public static final String SETTING_CHANGE_LANGUAGE = "changeLanguage";
    public static final String SETTING_CHANGE_THEME = "changeTheme";
    /**
     * "text0Setting" shares the "text0" stem with SETTING_INSTANT_MESSAGE_TEXT_0_RECEIVED but has
     * a different suffix, so the two never compare equal.
     */
    public static final String SETTING_CHANGE_TEXT_SETTING = "text0Setting";

    //----SendOrder Setting
    public static final String SETTING_CHANGE_SELECTED_SYMBOL_SEND_ORDER = "changeSelectedSymbolSendOrder";
    /**
     * Its value starts with the full value of SETTING_CHANGE_SELECTED_SYMBOL_SEND_ORDER, so only
     * an exact comparison tells the two apart.
     */
    public static final String SETTING_CHANGE_SELECTED_SYMBOL_SEND_ORDER_IN_FRAGMENT_BUY_SELL = "changeSelectedSymbolSendOrderInFragmentBuySell";
    public static final String SETTING_FAVOURITE_LIST_FIELDS = "settingFavouriteListFields";
    public static final String SETTING_PORTFOLIO_LIST_FIELDS = "settingPortfolioListFields";

    // ----------- Realtime Portfolio
    public static final String SETTING_CHANGE_SELECTED_SYMBOL_PORTFOLIO_TABLET = "changeSelectedSymbolPortfolioTablet";
    public static final String SETTING_CHANGE_SELECTED_SYMBOL_FAVOURITE_TABLET = "changeSelectedSymbolFavouriteTablet";
    // ------ realtime portfolio list
    public static final String SETTING_REALTIME_PORTFOLIO_LIST = "settingRealtimePortfolioList";
    public static final String SETTING_CHANGE_SELECTED_SYMBOL_REALTIME_PORTFOLIO = "changeSelectedSymbolPortfolio";
    public static final String SETTING_ADD_SYMBOL_REALTIME_PORTFOLIO = "addSymbolRealTimePortfolio";
    public static final String SETTING_REALTIME_PORTFOLIO_LIST_FIELDS = "settingRealtimePortfolioListFields";
    public static final String SETTING_INDEX_ISIN_CHANGED = "indexIsinChanged";
    // --- Software Info
    public static final String SETTING_MESSAGE_DETAIL = "messageDetail";
    public static final String SETTING_MESSAGE_DESC = "messageDesc";
    // -- change Symbol Broker
    public static final String SETTING_CHANGE_SELECTED_SYMBOL_CHANGE_BROKER_LIST = "changeSelectedSymbolBrokerList";
    public static final String SETTING_ADD_SYMBOL_CHANGE_BROKER = "addSymbolChangeBroker";
    /**
     * "changeSelectedSymbolBroker" is a prefix of the broker-list value above, and it differs from
     * SETTING_CHANGE_SELECTED_BROKER ("changeSelectedBroker") only by the word Symbol.
     */
    public static final String SETTING_CHANGE_SELECTED_SYMBOL_CHANGE_BROKER = "changeSelectedSymbolBroker";
    public static final String SETTING_CLEAR_SYMBOL_CHANGE_BROKER = "clearSymbolChangeBroker";
    // --- Category
    public static final String SETTING_CATEGORY_DELETED = "categoryDeleted";
    //---- instant notification
    public static final String SETTING_INSTANT_MESSAGE_ORDERS_RECEIVED = "getordersReceived";
    public static final String SETTING_INSTANT_MESSAGE_REMAIN_RECEIVED = "getremainReceived";
    public static final String SETTING_INSTANT_MESSAGE_TODAY_ORDERS_RECEIVED = "gettodayordersReceived";
    public static final String SETTING_INSTANT_MESSAGE_BOTH_ORDERS_RECEIVED = "getbothordersReceived";
    public static final String SETTING_SENDORDER_MINMAX_PRICE_RECEIVED = "minMaxPriceReceived";

    // ---- Finger Print
    public static final String SETTING_CHANGE_SELECTED_FINGERPRINT_INFO = "changeSelectedFingerInfo";
    public static final String SETTING_GO_TO_FINGER_PRINT_FRAGMENT = "goFingerFragment";
    public static final String SETTING_NO_FINGER_HARDWARE_FOUND = "noHardwareFound";
    public static final String SETTING_NO_FINGER_PERMISSION_FOUND = "noPermissionFound";
    public static final String SETTING_EDIT_FINGERPRINT_INFO = "editFingerInfo";
    public static final String SETTING_DELETE_FINGERPRINT_INFO = "deleteFingerInfo";

    // ---- instant notification
    public static final String SETTING_INSTANT_MESSAGE_CONDITIONAL_ALERT_0_RECEIVED = "conditionalalert0Received";
    /**
     * The refresh, text0, text1 and logout values follow the same rule as the earlier group: the
     * ConstantLighTStreamFieldName item name plus "Received", so "refresh" becomes
     * "refreshReceived".
     */
    public static final String SETTING_INSTANT_MESSAGE_REFRESH_RECEIVED = "refreshReceived";
    public static final String SETTING_INSTANT_MESSAGE_TEXT_0_RECEIVED = "text0Received";
    public static final String SETTING_INSTANT_MESSAGE_TEXT_1_RECEIVED = "text1Received";
    public static final String SETTING_INSTANT_MESSAGE_LOGOUT_RECEIVED = "logoutReceived";

    //    <------------------- REQUEST Push Server URL -------------------->
    public static final String SETTING_PUSH_SERVER_URL = "pushServerUrl";

    public static final String SETTING_CHANGE_PASSWORD = "changePassword";

    // ------ Instant Deposit
    public static final String SETTING_INSTANT_DEPOSIT_TOKEN = "instantDepositToken";
    /**
     * Its value, "instantDepositStatus", has no "Received" suffix even though the constant name
     * ends with one, so matching needs the literal as written.
     */
    public static final String SETTING_INSTANT_DEPOSIT_STATUS_RECEIVED = "instantDepositStatus";
    // ------ language
    public static final String SETTING_LANGUAGE_CHANGED = "languageChanged";

    public static final String SETTING_ADD_WITHDRAW_ITEM = "addWithdrawItem";
    public static final String SETTING_DELETE_MONEY_Deposit_ITEM = "deleteMoneyDepositItem";
    public static final String SETTING_DELETE_MONEY_WITHDRAW_ITEM = "deleteMoneyWithdrawItem";
    public static final String SETTING_ADD_DEPOSIT_ITEM = "addDepositItem";
    /**
     * This value and the help value below are all lower case, so "screenSetting" or "helpSetting"
     * would not match them.
     */
    public static final String SETTING_SCREEN_STATE_SETTING = "screensetting";

    public static final String SETTING_HELP_SETTING = "helpsetting";
}
