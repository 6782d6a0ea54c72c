/*
 * Rounds a Double up toward positive infinity at four decimal places by formatting it to text with
 * '.' as the decimal separator and parsing that text back into a Double.
 */
package com.norvevex.mcdonalds.core_domain.domain.mappers.double_

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Double.fourDigits(): Double {
    val decimalFormat = DecimalFormat().apply {

        decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = '.'
            groupingSeparator = ','
        }

        maximumFractionDigits = 4 // Number of decimal places
        // CEILING rounds the fifth decimal up toward positive infinity: 1.23451 becomes 1.2346 and
        // -1.23459 becomes -1.2345.
        roundingMode = RoundingMode.CEILING
    }

    val formattedNumber = decimalFormat.format(this)

    // If the formatted text does not parse as a Double, the result is 0.0.
    return formattedNumber.toDoubleOrNull() ?: 0.0
}
