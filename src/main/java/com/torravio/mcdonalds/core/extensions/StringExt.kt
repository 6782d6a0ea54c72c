/*
 * Provides null-tolerant String helpers for emptiness checks, character counts, digit extraction,
 * grouping and a URL fallback.
 */
package com.torravio.mcdonalds.core.extensions

private val REGEX_ONLY_DIGITS = Regex("[^\\d]")

fun String?.isNotNullAndNotEmpty(block: (String) -> Unit) {
    if (this != null && isNotEmpty()) {
        block(this)
    }
}

fun String?.ifNullOrEmpty(altValue: String) = if (this == null || isEmpty()) altValue else this

fun String?.countChars(c: Char): Int {
    return if (this != null) {
        filter { it == c }.length
    } else {
        0
    }
}

fun String.removeAllNonDigits(): String = REGEX_ONLY_DIGITS.replace(this, "")

/**
 * With separator " " and period 4, "12345678" gives "1234 5678". A shorter last chunk is kept, so
 * "12345" gives "1234 5".
 */
fun String.insertSeparator(separator: String, period: Int): String {
    return this.chunked(period).joinToString(separator)
}

/**
 * The prefix check is case-sensitive, so null or "HTTP…" returns altValue.
 */
infix fun String?.ifNotHttp(altValue: String) = if (this?.startsWith("http") == true) this else altValue

fun String?.ifNotHttpOrHttps(defaultValue: String) = if (this?.startsWith("http") == true || this?.startsWith("https") == true) this else defaultValue
