package com.norvevex.mcdonalds.core_domain.domain.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date the user sees and types; the date pickers write its day and month with one digit when they have one. */
private const val PATTERN_DATE = "dd/MM/yyyy"
private val PATTERN_DATE_REGEX = Regex("\\d{1,2}/\\d{1,2}/\\d{4}")
/** Times sent by the back end, in UTC. */
private const val PATTERN_DATE_API_TIME_ZONE_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val PATTERN_DATE_API_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'"
/** A day alone, as the back end keeps a date of birth: the account's own day, read in the device's zone. */
private const val PATTERN_DATE_API_DAY = "yyyy-MM-dd"
private val PATTERN_DATE_API_DAY_REGEX = Regex("\\d{4}-\\d{2}-\\d{2}")
private const val MILLIS_IN_SECOND = 1000L

fun Date.toPattern(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Reads the text with the pattern (in UTC when asked); a null or unreadable text gives Date(0).
 */
fun String?.toDate(pattern: String, isUTC: Boolean = false): Date {
    if (this == null) return Date(0)
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    if (isUTC) formatter.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        formatter.parse(this) ?: Date(0)
    } catch (ex: ParseException) {
        Date(0)
    }
}

/** True when the text is a dd/MM/yyyy date, its day and month of one or two digits (as a picker writes 21/7/1994). */
fun String.hasDatePattern(): Boolean = PATTERN_DATE_REGEX.matches(this)

/** The dd/MM/yyyy date of a text (day and month of one or two digits), or null when it is not one. */
fun String.getDate(): Date? = if (hasDatePattern()) try {
    SimpleDateFormat(PATTERN_DATE, Locale.getDefault()).apply { isLenient = false }.parse(this)
} catch (ex: ParseException) {
    null
} else null

fun String.getCalendar(): Calendar? = getDate()?.let { date -> Calendar.getInstance().apply { time = date } }

/** A date as the back end keeps it: milliseconds since the epoch. */
fun Date.toTimestampString(): String = time.toString()

fun Date.formatToDatePattern(): String = toPattern(PATTERN_DATE)

/**
 * A timestamp (milliseconds), an ISO time or a day alone of the back end, or a picked d/M/yyyy day,
 * shown as dd/MM/yyyy; a text that is none of them stays as it is.
 */
fun String.formatToDatePattern(): String = when {
    hasDatePattern() -> getDate()?.formatToDatePattern() ?: this
    else -> parseBackEndTime()?.formatToDatePattern() ?: this
}

/** Seconds from now until the back-end time of the text, never below zero. */
fun String.calculateSecondsUntilTime(): Long =
    parseBackEndTime()?.let { ((it.time - System.currentTimeMillis()) / MILLIS_IN_SECOND).coerceAtLeast(0L) } ?: 0L

private fun String.parseBackEndTime(): Date? = toLongOrNull()?.let { Date(it) }
    ?: listOf(PATTERN_DATE_API_TIME_ZONE_MILLIS, PATTERN_DATE_API_TIME_ZONE).firstNotNullOfOrNull { pattern ->
        try {
            SimpleDateFormat(pattern, Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(this)
        } catch (ex: ParseException) {
            null
        }
    }
    ?: takeIf { PATTERN_DATE_API_DAY_REGEX.matches(it) }?.toDate(PATTERN_DATE_API_DAY)

/** "HH:mm" (seconds, if any, ignored) as hour and minutes; null when the text is not a time. */
fun String.getHourAndMinutes(): Pair<Int, Int>? {
    val parts = trim().split(":")
    val hour = parts.getOrNull(0)?.toIntOrNull() ?: return null
    val minutes = parts.getOrNull(1)?.toIntOrNull() ?: return null
    return if (hour in 0..23 && minutes in 0..59) hour to minutes else null
}

/**
 * True when the current time in the time zone lies between the opening and closing hours
 * ("HH:mm"); a closing hour before the opening one runs past midnight. A missing hour gives false.
 */
fun currentTimeIsInHour(hours: Pair<String?, String?>, timezone: String): Boolean {
    val open = hours.first?.getHourAndMinutes() ?: return false
    val close = hours.second?.getHourAndMinutes() ?: return false
    val now = Calendar.getInstance(TimeZone.getTimeZone(timezone)).let {
        it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE)
    }
    val from = open.first * 60 + open.second
    val to = close.first * 60 + close.second
    return if (from <= to) now in from until to else now >= from || now < to
}

/** Today moved forward by this many days. */
fun Int.datePastThisTime(): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, this@datePastThisTime) }.time

/** The first day of the month after this date, as dd/MM/yyyy. */
fun Date.firstDayNextMonth(): String = Calendar.getInstance().apply {
    time = this@firstDayNextMonth
    set(Calendar.DAY_OF_MONTH, 1)
    add(Calendar.MONTH, 1)
}.time.formatToDatePattern()

/** True when the back-end time of the text falls on today's date. */
fun String.isToday(): Boolean = parseBackEndTime()?.let { date ->
    val day = Calendar.getInstance().apply { time = date }
    val today = Calendar.getInstance()
    day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
} ?: false

/** The back-end time of the text as HH:mm, or the text itself when it is not one. */
fun String.toHourMinutesFormat(): String = parseBackEndTime()?.toPattern("HH:mm") ?: this

/** The back-end time of the text as dd/MM/yyyy HH:mm, or the text itself when it is not one. */
fun String.toDayMonthYearHourFormat(): String = parseBackEndTime()?.toPattern("$PATTERN_DATE HH:mm") ?: this

/** The back-end time of the text as dd/MM, or the text itself when it is not one. */
fun String.toDayMonth(): String = parseBackEndTime()?.toPattern("dd/MM") ?: this

private const val MILLIS_IN_HOUR = 3_600_000L

/** Whole hours gone by from the date to now (negative for a date still to come). */
fun hoursToNow(date: Date): Long = (System.currentTimeMillis() - date.time) / MILLIS_IN_HOUR

/** Whole hours from now until the date (negative once it has passed). */
fun Date.hoursFromNow(): Int = ((time - System.currentTimeMillis()) / MILLIS_IN_HOUR).toInt()

/** The time of day the text holds in the pattern (e.g. "09:30 PM" in "hh:mm a"), in millis; 0 when it doesn't parse. */
fun String.simpleHourFormatToLong(pattern: String): Long = try {
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)?.time ?: 0L
} catch (ex: ParseException) {
    0L
}

/** The dd/MM/yyyy date the text holds as a Calendar, null when it holds none. */
@get:JvmName("calendar")
val String.calendar: Calendar? get() = getCalendar()
