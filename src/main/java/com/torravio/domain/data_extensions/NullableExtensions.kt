package com.torravio.domain.data_extensions

/** Defaults for nullable values of the domain, and small checks on numbers and strings. */

fun emptyString(): String = ""

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

fun <T> T?.orElse(result: () -> T): T = this ?: result()

fun Int.isNotZero(): Boolean = this != 0

fun Long.isNotZero(): Boolean = this != 0L

fun String?.isNotNullAndNotEmptyDo(block: String.() -> Unit) {
    if (!isNullOrEmpty()) {
        block(this)
    }
}
