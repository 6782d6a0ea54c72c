/*
 * Int helpers for zero checks, null defaults, grouped-digit text, percentages and converting
 * minutes to milliseconds.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

import android.annotation.SuppressLint

inline fun Int.isZero(): Boolean = this == 0

inline fun Int.isNotZero(): Boolean = this != 0

inline fun Int.isNotZero(block: (Int) -> Unit) {
    if (isNotZero()) block(this)
}

inline fun Int?.orZero(): Int = this ?: 0

/**
 * 1234567 becomes "1,234,567", with the grouping separator taken from the default locale.
 */
@SuppressLint("DefaultLocale")
inline fun Int.separateHundredsFromThousands(): String = String.format("%,d", this)

inline fun Int?.toDoubleOrZero(): Double = this?.toDouble() ?: 0.0

/**
 * 200.percentIndexFrom(50) is 5000f / 200 = 25f; a zero argument returns 0f.
 */
inline fun Int.percentIndexFrom(value: Int): Float {
    return if (value == 0) 0f else ((value * 100).toFloat() / this).toFloat()
}

/** Minutes as milliseconds. */
fun Int.toMillis(): Long = this * 60_000L
