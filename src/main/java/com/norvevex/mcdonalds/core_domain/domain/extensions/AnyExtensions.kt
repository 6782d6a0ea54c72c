/*
 * Null-fallback helpers, plus a property whose getter just yields Unit.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

val Any?.exhaustive: Unit
    get() = Unit

fun <T> T?.orElse(result: () -> T): T = this ?: result()
fun <T> T?.orElseDo(result: () -> Unit) = this ?: result()
