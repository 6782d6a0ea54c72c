/*
 * Double helpers for null defaults, zero checks, scaling and kilometre text.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

fun Double?.orZero(): Double = this ?: 0.0

fun Double.toDistanceFormatter(): String {
    // 0.25 gives "0.250 km" and 12.34 gives "12.3 km"; negatives take the three-decimal branch,
    // and the default locale picks the decimal separator.
    val format = when {
        this == 0.0 -> "%.0f km"
        this < 1 -> "%.3f km"
        else -> "%.1f km"
    }
    return String.format(format, this)
}

inline fun Double.isZero(): Boolean = this == 0.0
inline fun Double.isNotZero(): Boolean = this != 0.0

fun Double.div100(): Double = this / 100

fun Double.div1000(): Double = this / 1000
