package com.calberex.mobiletradingpro.enums

/**
 * How an alarm condition compares the live value with the one the user typed; name is stored as
 * the condition's type.
 */
enum class ComparisonEnum(val farsiName: String) {
    gt("بیشتر از"),
    gte("بیشتر یا مساوی"),
    lt("کمتر از"),
    lte("کمتر یا مساوی"),
    eq("مساوی");

    companion object {
        private val map = HashMap<String, String>()
        init {
            for (ce in values()) {
                map.put(ce.farsiName, ce.name)
            }
        }
        /**
         * Maps a Farsi label back to the constant's name; any unlisted label returns "", which
         * callers treat as nothing chosen.
         */
        fun fromFarsiName(farsiName: String): String = map[farsiName] ?: ""
    }
}
