package com.valrenix.payments.base.extensions

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

/** The number that the text holds, 0 when it holds none. */
fun String?.toInt(): Int = this?.trim()?.toIntOrNull() ?: 0

/** A time in minutes (e.g. an OTP's expiration time) in milliseconds. */
fun Float.toMinutes(): Long = (this * 60_000).toLong()

/** This date moved [millis] milliseconds later. */
fun java.util.Date.plus(millis: Long): java.util.Date = java.util.Date(time + millis)

/** Milliseconds as a countdown: "mm:ss", or "h:mm:ss" from one hour up. */
fun Long.toHourFormat(): String {
    val seconds = this / 1000
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
}
