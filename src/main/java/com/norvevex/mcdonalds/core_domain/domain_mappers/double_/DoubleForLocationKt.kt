/*
 * Rounds a Double up to four fraction digits by formatting it as text and parsing it back,
 * returning 0.0 if parsing fails.
 */
package com.norvevex.mcdonalds.core_domain.domain_mappers.double_

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Double.fourDigits(): Double {
    val decimalFormat = DecimalFormat().apply {
        val symbols = DecimalFormatSymbols().apply {
            decimalSeparator = '.'
            groupingSeparator = ','
        }
        decimalFormatSymbols = symbols
        maximumFractionDigits = 4
        // CEILING rounds toward positive infinity: 1.23451 gives 1.2346, while -1.23459 gives
        // -1.2345.
        roundingMode = RoundingMode.CEILING
    }
    return decimalFormat.format(this).toDoubleOrNull() ?: 0.0
}
