package com.calberex.mobiletradingpro.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.calberex.mobiletradingpro.utils.NativeTemplateStyle

/**
 * Slot for a native ad in a list row: a frame holding the ad's media view, styled by
 * [setStyles]. It stays empty until [setNativeAd] gives it an ad.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mediaView = MediaView(context)
    var nativeAd: NativeAd? = null
        private set
    private var styles: NativeTemplateStyle? = null

    init {
        addView(mediaView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
        styles.mainBackgroundColor?.let { background = it }
    }

    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        nativeAd.mediaContent?.let { mediaView.setMediaContent(it) }
        styles?.mainBackgroundColor?.let { background = it }
        requestLayout()
    }

    /** Drops the ad shown, as a row being recycled needs. */
    fun destroyNativeAd() {
        nativeAd = null
    }
}
