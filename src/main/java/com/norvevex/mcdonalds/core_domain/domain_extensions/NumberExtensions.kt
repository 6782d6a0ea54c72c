package com.norvevex.mcdonalds.core_domain.domain_extensions

import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.domain.extensions.pricePercentage as pricePercentageOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter as distanceText

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0F

fun Int.isNotZero(): Boolean = this != 0

fun Long.isNotZero(): Boolean = this != 0L

fun Double.isNotZero(): Boolean = this != 0.0

fun Double.div100(): Double = this / 100

fun Long.div100(): Double = this / 100.0

/** "0 km", three decimals under one kilometre, else one decimal. */
fun Double.toDistanceFormatter(): String = distanceText()

/** The given percent of a price in cents, rounded as the country's decimal behaviour says. */
fun Long.pricePercentage(percent: Long, allowDecimals: Boolean?, decimalBehaviour: DecimalBehaviour?): Long =
    pricePercentageOf(percent, allowDecimals, decimalBehaviour)
