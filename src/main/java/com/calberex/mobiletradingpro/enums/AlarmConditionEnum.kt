package com.calberex.mobiletradingpro.enums

/**
 * The value an alarm condition watches. Stock conditions name StockInfo keys, crypto ones
 * Crypto keys; isCrypto tells which list a symbol may use.
 */
enum class AlarmConditionEnum(val farsiName: String, val isCrypto: Boolean) {
    final_price("قیمت پایانی", false),
    close_price("آخرین قیمت", false),
    final_price_change_percent("درصد تغییر قیمت پایانی", false),
    close_price_change_percent("درصد تغییر آخرین قیمت", false),
    trade_volume("حجم معاملات", false),
    trade_value("ارزش معاملات", false),
    price("قیمت", true),
    change_percent_24h("درصد تغییر ۲۴ ساعته", true),
    volume_24h("حجم ۲۴ ساعته", true);

    companion object {
        private val map = HashMap<String, String>()
        init {
            for (ace in values()) {
                map.put(ace.farsiName, ace.name)
            }
        }
        /**
         * Maps a Farsi label back to the constant's name; any unlisted label returns "", which
         * callers treat as nothing chosen.
         */
        fun fromFarsiName(farsiName: String): String = map[farsiName] ?: ""
    }
}
