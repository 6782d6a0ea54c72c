/*
 * Adds a Double extension that rounds up to at most two decimals by formatting and parsing back.
 */
package com.torravio.mcdonalds.core.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

fun Double.toTwoDecimals(): Double {
    return try {
        val nf: NumberFormat = DecimalFormat.getInstance()
        // CEILING rounds toward positive infinity, so 1.231 becomes 1.24 and -1.239 becomes -1.23.
        nf.roundingMode = RoundingMode.CEILING
        nf.minimumFractionDigits = 0
        nf.maximumFractionDigits = 2
        nf.isGroupingUsed = false
        val value = nf.format(this).toString()
        // Comma-decimal locales format 1.5 as "1,5", so the comma is swapped before parsing; any
        // failure yields 0.0.
        value.replace(",", ".").toDouble()
    } catch (ex: java.lang.Exception) {
        0.0
    }
}
