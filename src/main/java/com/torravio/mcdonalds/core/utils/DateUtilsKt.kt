/*
 * Formats and parses dates with SimpleDateFormat in the default locale, using the shared pattern
 * constants. Null or unparseable strings become Date(0), the epoch, instead of an error. Other
 * helpers cut dates to midnight in the default time zone and count whole hours between dates,
 * returning zero when the span runs backwards.
 */
package com.torravio.mcdonalds.core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val PATTERN_DATE = "dd/MM/yyyy"
const val PATTERN_DATE_HOUR_API = "dd/MM/yyyy HH:mm"
const val PATTERN_DATE_API = "yyyy-MM-dd HH:mm:ss"
/**
 * A regular expression, not a date pattern: two digits, slash, two digits, slash, four digits,
 * with no check that day or month is in range.
 */
const val PATTERN_DATE_REGEX = "\\d{2}/\\d{2}/\\d{4}"
/**
 * The Z is a quoted literal and is not read as a zone, so strings in this shape must go through
 * toDate with isUTC set to be read as UTC.
 */
const val PATTERN_DATE_API_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val PATTERN_DATE_API_TIME_ZONE_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

fun Date.toPattern(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Only ParseException is caught, so an invalid pattern still throws; without isUTC the string is
 * read in the device's default time zone.
 */
fun String?.toDate(pattern: String, isUTC: Boolean = false): Date {
    if (this == null) return Date(0)
    val formatter = SimpleDateFormat(pattern,Locale.getDefault())
    if(isUTC) {
        formatter.timeZone = TimeZone.getTimeZone("UTC")
    }
    return try {
        formatter.parse(this)
    } catch (ex: ParseException) {
        Date(0)
    }
}

/**
 * Parses without isUTC, so the default time zone applies; with timeZoneOffset the zone offset is
 * added before the time is cut to midnight. Unlike toZeroTime, milliseconds from the parsed value
 * are kept.
 */
fun String?.toDateZeroTime(pattern: String, timeZoneOffset: Boolean = false): Date {
    if (this == null) return Date(0)
    var date = toDate(pattern)
    if(timeZoneOffset) {
        date = addTimezoneOffset(date)
    }
    val cal = Calendar.getInstance()
    cal.time = date
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    return cal.time
}

/**
 * Milliseconds are cleared as well, so two dates from the same day compare as equal.
 */
fun Date.toZeroTime(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal.time
}

/**
 * Adds the default zone's offset at that instant, so in a zone at UTC+2 the result is two hours
 * later.
 */
private fun addTimezoneOffset(date:Date): Date {
    return Date(date.time + TimeZone.getDefault().getOffset(date.time))
}

/**
 * Integer division drops partial hours, so 90 minutes gives 1; a past that lies after this date
 * gives 0.
 */
fun Date.hoursSince(past: Date): Int {
    return if (this.before(past)) 0 else ((this.time - past.time) / (60 * 60 * 1000)).toInt()
}
/**
 * Hours from this date until now, or 0 if this date is in the future.
 */
fun Date.hoursToNow(): Int{
    val currentTime = Calendar.getInstance().time
    return currentTime.hoursSince(this)
}

/**
 * Hours from now until this date, or 0 if it has already passed.
 */
fun Date.hoursFromNow(): Int{
    val currentTime = Calendar.getInstance().time
    return this.hoursSince(currentTime)
}
