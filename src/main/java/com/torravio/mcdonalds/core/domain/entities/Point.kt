package com.torravio.mcdonalds.core.domain.entities

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** A location as latitude and longitude in degrees; Point(0.0, 0.0) stands for an unknown one. */
data class Point(val lat: Double, val lng: Double)

/**
 * Rounds both coordinates up to four decimals, e.g. 40.41681 becomes 40.4169 and -3.70379 becomes
 * -3.7037.
 */
fun Point.fourDigits() = Point(lat.fourDigits(), lng.fourDigits())

// Rounds up (ceiling) to at most four decimals; falls back to 0.0 if the result can't be parsed back
private fun Double.fourDigits(): Double {
    val decFormat = DecimalFormat()
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    // Grouping with ',' means values of 1000 or more format as "1,000" and fail to parse, so they
    // become 0.0.
    symbols.groupingSeparator = ','
    decFormat.decimalFormatSymbols = symbols
    decFormat.maximumFractionDigits = 4
    decFormat.roundingMode = RoundingMode.CEILING

    return decFormat.format(this).toDoubleOrNull() ?: 0.0
}
