package com.valrenix.payments.base.extensions

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

/** The number that the text holds, 0 when it holds none. */
fun String?.toInt(): Int = this?.trim()?.toIntOrNull() ?: 0
