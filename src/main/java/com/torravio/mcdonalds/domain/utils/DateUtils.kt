/*
 * Formats and parses dates with SimpleDateFormat in the default locale. Null or unparseable input
 * falls back to Date(0). It also computes whole-hour differences between dates.
 */
package com.torravio.mcdonalds.domain.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val PATTERN_DATE = "dd/MM/yyyy"
const val PATTERN_DATE_API = "yyyy-MM-dd HH:mm:ss"
const val PATTERN_DATE_API_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'"

const val PATTERN_DATE_REGEX = """\d{2}/\d{2}/\d{4}"""

fun Date.toPattern(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(this)!!

fun String?.toDate(pattern: String) = this?.let {
    try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
    } catch (e: ParseException) {
        Date(0)
    }
} ?: Date(0)

/**
 * Zeroes hour, minute and second in the default time zone.
 */
fun String?.toDateZeroTime(pattern: String, timeZoneOffset:Boolean = false) = this?.let {
    var date = this.toDate(pattern)
    if(timeZoneOffset){
        // The offset is added before zeroing. In a UTC-3 zone, 01:00 becomes 22:00, so the result
        // is midnight of the previous day.
        date = addTimezoneOffset(date)
    }
    val c = Calendar.getInstance()
    c.time = date
    c.set(Calendar.HOUR_OF_DAY,0)
    c.set(Calendar.MINUTE,0)
    c.set(Calendar.SECOND,0)
    c.time
} ?: Date(0)


private fun addTimezoneOffset(date: Date) = Date(date.time + TimeZone.getDefault().getOffset(date.time))

/**
 * Integer division truncates, so 90 minutes gives 1. The result is 0 when this date is before
 * past.
 */
fun Date.hoursSince(past: Date) = if (this.before(past)) 0 else ((this.time - past.time) / (60 * 60 * 1000)).toInt()
fun Date.hoursToNow() = Calendar.getInstance().time.hoursSince(this)
fun Date.hoursFromNow() = this.hoursSince(Calendar.getInstance().time)
