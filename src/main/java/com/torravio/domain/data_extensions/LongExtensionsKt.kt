/*
 * Formats a Long, read as epoch milliseconds, into a date string in the device's default locale
 * and time zone.
 */
package com.torravio.domain.data_extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val LANG_EN = "en"

/**
 * A new SimpleDateFormat is created on each call, and an invalid pattern throws.
 */
fun Long.convertDateFromLongToString(pattern: String = "dd/MM/yyyy"): String {
    val date = Date(this)
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(date)
}

/**
 * Only when the default language is "en" is the month put first, as "MM/dd/yyyy". Every other
 * language uses "dd/MM/yyyy".
 */
fun Long.convertDateFromLongToStringByLanguage(): String =
    if (Locale.getDefault().language == LANG_EN) {
        this.convertDateFromLongToString("MM/dd/yyyy")
    } else {
        this.convertDateFromLongToString()
    }
