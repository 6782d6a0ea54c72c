/*
 * Null-fallback helpers, plus an exhaustive property that turns any expression into a Unit
 * statement.
 */
package com.norvevex.mcdonalds.core_domain.domain_extensions

val Any?.exhaustive: Unit get() = Unit

fun<T> T?.orElse(result: () -> T): T = this ?: result()

/**
 * Returns the Unit from result when the receiver is null, or the receiver itself otherwise, which
 * is why the type is Any?.
 */
fun<T> T?.orElseDo(result: () -> Unit): Any? = if (this == null) {
    result()
} else {
    this
}
