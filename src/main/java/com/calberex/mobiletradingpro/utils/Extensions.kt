package com.calberex.mobiletradingpro.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.enums.ComparisonEnum
import com.yandex.metrica.YandexMetrica
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import kotlin.math.abs

// Helpers the screens call both as extensions (x.f()) and as plain functions (f(x)); each plain
// form carries its own JVM name, since both would otherwise compile to the same static method.

/**
 * Turns the message of a failed call (an exception's text) into something to show: network
 * failures, an expired session and server errors get their own text; a message already written in
 * Persian is shown as it is; anything else becomes a general error.
 */
fun String?.extractError(context: Context): String {
    val message = this?.trim().orEmpty()
    val lower = message.lowercase()
    val id = when {
        message.isEmpty() -> R.string.error_unknown
        listOf("unable to resolve host", "failed to connect", "timeout", "timed out", "no address associated",
            "connection reset", "network is unreachable", "software caused connection abort").any { it in lower } ->
            R.string.toast_network_error
        lower.startsWith("http 401") || lower.startsWith("http 403") -> R.string.error_session
        lower.startsWith("http 5") -> R.string.error_server
        StringUtil.isPersian(message) -> return message
        else -> R.string.error_unknown
    }
    return context.getString(id)
}

@JvmName("extractErrorOf")
fun extractError(message: String?, context: Context): String = message.extractError(context)

/** Reports an analytics event, with one attribute when given. Analytics never breaks the app. */
fun String.sendEvent(attribute: Pair<String, Any?>?) {
    try {
        if (attribute == null) YandexMetrica.reportEvent(this)
        else YandexMetrica.reportEvent(this, mapOf<String, Any?>(attribute.first to attribute.second))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("sendEventNamed")
fun sendEvent(event: String, attribute: Pair<String, Any?>?) = event.sendEvent(attribute)

/** Rounds half up to two decimals, e.g. 2.345 -> 2.35; NaN and infinities stay as they are. */
fun Double.roundToTwoDecimals(): Double =
    if (isNaN() || isInfinite()) this else BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

@JvmName("roundToTwoDecimalsOf")
fun roundToTwoDecimals(value: Double): Double = value.roundToTwoDecimals()

/** The number in plain digits (never 1.5E7) with thousands commas, e.g. 15000000.5 -> "15,000,000.5". */
fun Double.bigDecimalComma(): String =
    if (isNaN() || isInfinite()) toString()
    else StringUtil.insertComma(BigDecimal(toString()).stripTrailingZeros().toPlainString())

@JvmName("bigDecimalCommaOf")
fun bigDecimalComma(value: Double): String = value.bigDecimalComma()

/**
 * Shortens large numbers with M (million), B (billion) or T (trillion) and up to two decimals,
 * e.g. 1250000000.0 -> "1.25B"; smaller numbers get thousands commas.
 */
fun Double.appendMBT(): String {
    val size = abs(this)
    val (divisor, suffix) = when {
        size >= 1e12 -> 1e12 to "T"
        size >= 1e9 -> 1e9 to "B"
        size >= 1e6 -> 1e6 to "M"
        else -> return bigDecimalComma()
    }
    return (this / divisor).roundToTwoDecimals().bigDecimalComma() + suffix
}

@JvmName("appendMBTOf")
fun appendMBT(value: Double): String = value.appendMBT()

/** Density-independent pixels to pixels on this screen. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** Drops the thousands commas an input field shows, e.g. "1,250,000" -> "1250000". */
fun String.removeComma(): String = replace(",", "")

@JvmName("removeCommaOf")
fun removeComma(text: String): String = text.removeComma()

/** Thousands commas, as StringUtil.insertComma. */
fun String.insertComma(): String = StringUtil.insertComma(this)

/** Closes the soft keyboard of the activity's focused view. */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** Makes the view as wide as this share of the screen (1.0 = the full width). */
fun View.setMaxWidth(share: Double) {
    val params = layoutParams ?: return
    params.width = (resources.displayMetrics.widthPixels * share).toInt()
    layoutParams = params
}

fun String.isMailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/**
 * A query parameter of a link or destination such as "chatFragment?fragment=chatFragment&channelId=12";
 * text without "?" is read as the query itself. Null when the key is absent.
 */
fun String.getQueryParameter(key: String): String? {
    val query = if (contains('?')) substringAfter('?') else this
    return query.split('&').map { it.split('=', limit = 2) }
        .firstOrNull { it.size == 2 && it[0] == key }
        ?.let { URLDecoder.decode(it[1], "UTF-8") }
}

/** Arabic forms of ye, kaf and digits to their Persian forms, so names compare and sort as Persian. */
fun String.arabicToPersian(): String {
    val out = StringBuilder(length)
    for (c in this) {
        out.append(
            when (c) {
                '\u064A', '\u0649' -> '\u06CC'
                '\u0643' -> '\u06A9'
                in '\u0660'..'\u0669' -> '\u06F0' + (c - '\u0660')
                else -> c
            }
        )
    }
    return out.toString()
}

/** The Persian label of a ComparisonEnum name (an alarm condition's type); unknown names stay as they are. */
fun getFarsiConditionNameByValue(value: String): String =
    ComparisonEnum.values().firstOrNull { it.name == value }?.farsiName ?: value

/**
 * Runs [onWebLink] before a web link is opened in the app's web view (a web page may ask for the
 * camera or microphone); other links (tel:, mailto:, app schemes) need nothing.
 */
fun checkLinkForAction(context: Context, link: String, onWebLink: () -> Unit) {
    val scheme = link.trim().substringBefore(':', "").lowercase()
    if (scheme == "http" || scheme == "https") onWebLink()
}
