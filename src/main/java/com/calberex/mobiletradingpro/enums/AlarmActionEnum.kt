/*
 * Alarm delivery actions, each with a display label that can be looked up back to its constant's
 * name.
 */
package com.calberex.mobiletradingpro.enums

enum class AlarmActionEnum(val farsiName: String){
    notification("اعلان"),
    sms("پیامک"),
    email("ایمیل"),
    telegram("تلگرام"),
    whatsapp("واتساپ");

    companion object {
        private val map = HashMap<String, String>()
        init {
            for (aae in values()) {
                map.put(aae.farsiName, aae.name)
            }
        }
        /**
         * Returns the constant's name string, not the enum itself; null for an unknown label.
         */
        fun fromFarsiName(farsiName: String) = map[farsiName]
    }
}
