/*
 * Long helpers for null defaults, integer and float percentages, a BigDecimal price percentage,
 * and date text from epoch milliseconds. Dates are month-first when the default language is
 * English and day-first otherwise. The price calculation maps DecimalBehaviour to a RoundingMode
 * before scaling.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.decimals.toRoundingMode

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val ZERO_DECIMALS = 0
private const val TWO_DECIMALS = 2
private const val LANG_EN = "en"

inline fun Long?.orZero(): Long = this ?: 0L

inline fun Long?.orOne(): Long = this ?: 1L

fun Long.pricePercentage(
    percent: Long,
    allowDecimals: Boolean?,
    decimalBehaviour: DecimalBehaviour?
): Long {
    // A null allowDecimals counts as allowing decimals, so it gives two places.
    val scale = if (allowDecimals == false) ZERO_DECIMALS else TWO_DECIMALS
    val roundingMode = decimalBehaviour.toRoundingMode()
    // The first division uses HALF_EVEN at the chosen scale, and only the second uses the mapped
    // mode. With decimals off, 1999 at 15 percent runs 1999/100 → 20, ×15 → 300, /100 → 3, ×100 →
    // 300.
    return ((this.toBigDecimal().setScale(scale, roundingMode) / 100.toBigDecimal())
        .times(percent.toBigDecimal())
        .divide(100.toBigDecimal(), roundingMode)
        .times(100.toBigDecimal()))
        .toLong()
}

/**
 * Reads the receiver as epoch milliseconds and formats it in the default time zone.
 */
fun Long.convertDateFromLongToString(pattern: String = "dd/MM/yyyy"): String {
    return SimpleDateFormat(pattern, Locale.getDefault())
        .format(Date(this))
}

fun Long.convertDateFromLongToStringByLanguage(): String {
    return if (Locale.getDefault().language == LANG_EN)
        this.convertDateFromLongToString("MM/dd/yyyy")
    else
        this.convertDateFromLongToString()
}

/**
 * Integer division truncates: 25L.percentOf(200L) is 2500 / 200 = 12.
 */
inline fun Long.percentOf(value: Long) = if (value != 0L) (this * 100) / value else 0L

inline fun Long.div100(): Double = this / 100.0

inline fun Long.isZero(): Boolean = this == 0L

inline fun Long.isNotZero(): Boolean = this != 0L

inline fun Long.percentIndexFrom(value: Long): Float {
    return if (value == 0L) 0f else ((value * 100).toFloat() / this).toFloat()
}

inline fun Long.times100(): Double = this.toDouble() * 100
