/*
 * Converts between strings and Dates with SimpleDateFormat patterns and tells whether today falls
 * before a date or within a range. The parsing helpers return the epoch Date(0) instead of
 * throwing. The ToZero variants clear hour, minute and second on a default-zone Calendar, and one
 * of them first shifts the instant by the default zone's offset. The comparison helpers parse
 * through toDate, test the current instant, and count a date on today's calendar day as a match
 * via isToday.
 */
package com.norvevex.mcdonalds.core_ui.utils

import com.norvevex.mcdonalds.core_domain.domain.extensions.toDate
import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private fun getCurrentDateWithTime(): Date {
    val calendar = Calendar.getInstance()
    return calendar.time
}

/**
 * Any failure, including a null input or an unparseable string, yields Date(0) rather than an
 * exception.
 */
fun stringToDateWithFormat(
    stringToConvert: String?,
    dateFormat: String
): Date {
    return try {
        val sdf = SimpleDateFormat(dateFormat)
        sdf.parse(stringToConvert)!!
    } catch (exception: Exception) {
        Date(0)
    }
}

fun dateToStringWithFormat(
    dateToString: Date?,
    dateFormat: String
): String? {
    return dateToString?.let { SimpleDateFormat(dateFormat).format(it) }
}

fun stringToDateWithFormatToZero(
    stringToConvert: String?,
    dateFormat: String?
): Date {
    if (stringToConvert == null) return Date(0)
    return try {
        val formatter: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val date: Date = formatter.parse(stringToConvert)!!
        // Adds the default zone's offset before truncating. In a UTC+2 zone a parsed 23:00 becomes
        // 01:00 the next day, so the result is the following midnight.
        val addTimezone: Date = date.addTimezoneOffset()

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = addTimezone
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        // Formatting and then re-parsing drops every field the pattern lacks, such as
        // milliseconds, which the calendar steps above leave set.
        formatter.parse(formatter.format(calendar.time))
    } catch (e: ParseException) {
        e.toString()
        Date(0) //return default date to avoid crashes
    }
}

/**
 * Same truncation as stringToDateWithFormatToZero, but applied to the parsed instant as it is,
 * with no zone shift.
 */
fun stringToDateWithFormatToZeroNoOffset(
    stringToConvert: String?,
    dateFormat: String?
): Date {
    if (stringToConvert == null) return Date(0)
    return try {
        val formatter: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val date: Date? = formatter.parse(stringToConvert)

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        formatter.parse(formatter.format(calendar.time))
    } catch (e: ParseException) {
        Date(0) //return default date to avoid crashes
    }
}

fun dateToStringWithFormatToZero(
    dateToString: Date?,
    dateFormat: String?
): String? {
    return dateToString?.let {
        val formatter: DateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = it
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        formatter.format(calendar.time)
    }
}

/**
 * True when now is strictly between both dates, or when either date falls on today's calendar day,
 * so both end days count even though they parse to midnight. A null from toDate or any other error
 * is logged and gives false.
 */
fun isCurrentDayBetweenRangeOfDates(dateFrom: String, dateTo: String, datePattern: String = "yyyy-MM-dd"): Boolean {
    return try {
        val from = dateFrom.toDate(datePattern)!!
        val to = dateTo.toDate(datePattern)!!
        (getCurrentDateWithTime().after(from) && getCurrentDateWithTime().before(to)
                || from.isToday()
                || to.isToday())
    } catch (e: Exception) {
        Timber.e(e, "Any date has wrong format")
        false
    }
}

fun isCurrentDayBeforeDateOrToday(date: String, datePattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): Boolean {
    return try {
        val dateToReference = date.toDate(datePattern)!!
        (getCurrentDateWithTime().before(dateToReference) || dateToReference.isToday())
    } catch (e: Exception) {
        Timber.e(e, "Any date has wrong format")
        false
    }
}

/**
 * Strictly before: with the default day-only pattern the date parses to its midnight, so on that
 * very day the result is false.
 */
fun isCurrentDayBeforeDate(date: String, datePattern: String = "yyyy-MM-dd"): Boolean {
    return try {
        val dateToReference = date.toDate(datePattern)!!
        (getCurrentDateWithTime().before(dateToReference))
    } catch (e: Exception) {
        Timber.e(e, "Any date has wrong format")
        false
    }
}

private fun Date.isToday(): Boolean {
    val nowCalendar = Calendar.getInstance()
    val dateCalendar = Calendar.getInstance()

    dateCalendar.time = this
    return nowCalendar.getYear() == dateCalendar.getYear() && nowCalendar.getMonth() == dateCalendar.getMonth() && nowCalendar.getDayOfMonth() == dateCalendar.getDayOfMonth()
}

private fun Calendar.getMonth(): Int {
    return this.get(Calendar.MONTH)
}

private fun Calendar.getDayOfMonth(): Int {
    return this.get(Calendar.DAY_OF_MONTH)
}

private fun Calendar.getYear(): Int {
    return this.get(Calendar.YEAR)
}

/**
 * TimeZone.getOffset at this instant includes daylight saving, so the shift can differ by season.
 */
private fun Date.addTimezoneOffset(): Date {
    val timeZone = TimeZone.getDefault()
    var time = this.time
    val offset = timeZone.getOffset(time)
    time += offset.toLong()
    return Date(time)
}
