package com.torravio.mcdonalds.core.utils

import java.util.Date

/**
 * Dates truncated to the start of their day ("to zero"), as the coupons store and compare them.
 * A null or unreadable text gives Date(0).
 */
object DateUtilsToZero {

    /** Parses the text, shifts it by the device's time-zone offset, then truncates it to its day. */
    fun stringToDateWithFormatToZero(stringToConvert: String?, dateFormat: String): Date =
        stringToConvert.toDateZeroTime(dateFormat, timeZoneOffset = true)

    /** Parses the text and truncates it to its day, without the time-zone shift. */
    fun stringToDateWithFormatToZeroNoOffset(stringToConvert: String?, dateFormat: String): Date =
        stringToConvert.toDateZeroTime(dateFormat)

    /** Truncates the date to its day and writes it with the pattern; null stays null. */
    fun dateToStringWithFormatToZero(dateToString: Date?, dateFormat: String): String? =
        dateToString?.toZeroTime()?.toPattern(dateFormat)
}
