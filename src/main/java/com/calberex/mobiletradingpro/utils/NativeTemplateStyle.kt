package com.calberex.mobiletradingpro.utils

import android.graphics.drawable.ColorDrawable

/**
 * Look of a native ad template; only what callers set is held. Built with [Builder].
 */
class NativeTemplateStyle private constructor(val mainBackgroundColor: ColorDrawable?) {

    class Builder {
        private var mainBackgroundColor: ColorDrawable? = null

        fun withMainBackgroundColor(mainBackgroundColor: ColorDrawable): Builder {
            this.mainBackgroundColor = mainBackgroundColor
            return this
        }

        fun build() = NativeTemplateStyle(mainBackgroundColor)
    }
}
