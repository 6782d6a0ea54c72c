/*
 * Converts between strings and Dates with a given pattern, can truncate a day to midnight, and
 * checks the current time against date strings. Failures are absorbed: parsers return Date(0), the
 * epoch, and the checks return false after logging. The ToZero variants zero hour, minute and
 * second, then format and re-parse, so the result keeps only the fields the pattern carries. All
 * Calendar work uses the default time zone.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import com.norvevex.mcdonalds.core_domain.domain.extensions.toDate
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Any exception, including null input or a bad pattern, yields Date(0). The formatter uses the
 * default locale.
 */
fun stringToDateWithFormat(stringToConvert: String?, dateFormat: String): Date {
    return try {
        val dateFormater = SimpleDateFormat(dateFormat)
        dateFormater.parse(stringToConvert)
    } catch (e: Exception) {
        Date(0)
    }
}

fun dateToStringWithFormat(dateToString: Date?, dateFormat: String): String? {
    return if (dateToString != null) SimpleDateFormat(dateFormat).format(dateToString) else null
}

/**
 * Before truncation, the parsed instant is shifted by the default zone's offset. In a zone at
 * UTC-3, a parsed 02:00 moves to 23:00 of the previous day, so the result is that earlier day's
 * midnight.
 */
fun stringToDateWithFormatToZero(stringToConvert: String?, dateFormat: String): Date {
    stringToConvert?.let {
        try {
            val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            val date = simpleDateFormat.parse(it)
            val dateWithOffset = addTimezoneOffset(date)

            val calendar = Calendar.getInstance()
            calendar.time = dateWithOffset
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)

            // Formatting and re-parsing drops milliseconds and any field the pattern omits.
            return simpleDateFormat.parse(simpleDateFormat.format(calendar.time))
        } catch (e: ParseException) {
            // Only ParseException is caught; the method falls through to Date(0). Other
            // exceptions, such as an invalid pattern, propagate.
            e.toString()
        }
    }
    return Date(0)
}

/**
 * Same as above without the zone-offset shift. A parse failure silently yields Date(0).
 */
fun stringToDateWithFormatToZeroNoOffset(stringToConvert: String?, dateFormat: String): Date {
    stringToConvert?.let {
        try {
            val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            val date = simpleDateFormat.parse(it)

            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)

            return simpleDateFormat.parse(simpleDateFormat.format(calendar.time))
        } catch (e: ParseException) {
        }
    }
    return Date(0)
}

/**
 * A null date gives null. Milliseconds are not reset, so they appear only if the pattern prints
 * them.
 */
fun dateToStringWithFormatToZero(dateToString: Date?, dateFormat: String): String? {
    return dateToString?.let {
        val dateFormater = SimpleDateFormat(dateFormat, Locale.getDefault())

        val calendar = Calendar.getInstance()
        calendar.time = dateToString
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        return dateFormater.format(calendar.time)
    }
}

/**
 * Both bounds are exclusive: a current time equal to either bound returns false. An unparsable
 * bound returns false.
 */
fun isCurrentDayBetweenRangeOfDates(dateFrom: String, dateTo: String, datePattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): Boolean {
    return try {
        val today = Calendar.getInstance().time
        val fromDate = dateFrom.toDate(datePattern)
        val toDate = dateTo.toDate(datePattern)
        today.after(fromDate) && today.before(toDate)
    } catch (e: Exception){
        Timber.e(e, "Any date has wrong format")
        false
    }
}

/**
 * True for any future date, or a date on today's calendar day even if its time has already passed.
 */
fun isCurrentDayBeforeDate(date: String, datePattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): Boolean {
    return try {
        val today = Calendar.getInstance().time
        val myDate = date.toDate(datePattern)
        today.before(myDate) || isToday(myDate)
    } catch (e: Exception){
        Timber.e(e, "Any date has wrong format")
        false
    }
}

private fun addTimezoneOffset(date: Date): Date {
    // The offset is taken at that instant, so it includes daylight saving time where it applies.
    return Date(date.time + TimeZone.getDefault().getOffset(date.time))
}

/**
 * Compares year, month and day in the default zone, ignoring the time of day.
 */
private fun isToday(date: Date): Boolean {
    val today = Calendar.getInstance()
    val calendar = Calendar.getInstance()
    calendar.time = date

    return getYear(today) == getYear(calendar) &&
            getMonth(today) == getMonth(calendar) &&
            getDayOfMonth(today) == getDayOfMonth(calendar)
}

private fun getDayOfMonth(calendar: Calendar): Int {
    return calendar.get(Calendar.DAY_OF_MONTH)
}

private fun getMonth(calendar: Calendar): Int {
    return calendar.get(Calendar.MONTH)
}

private fun getYear(calendar: Calendar): Int {
    return calendar.get(Calendar.YEAR)
}
