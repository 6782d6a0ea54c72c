package com.norvevex.mcdonalds.core_domain.domain.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date the user sees and types. */
private const val PATTERN_DATE = "dd/MM/yyyy"
private val PATTERN_DATE_REGEX = Regex("\\d{2}/\\d{2}/\\d{4}")
/** Times sent by the back end, in UTC. */
private const val PATTERN_DATE_API_TIME_ZONE_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val PATTERN_DATE_API_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'"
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

/** True when the text is already a dd/MM/yyyy date. */
fun String.hasDatePattern(): Boolean = PATTERN_DATE_REGEX.matches(this)

/** The dd/MM/yyyy date of a text, or null when it is not one. */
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
 * A timestamp (milliseconds) or an ISO time of the back end shown as dd/MM/yyyy; a text that is
 * neither stays as it is.
 */
fun String.formatToDatePattern(): String = when {
    hasDatePattern() -> this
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
