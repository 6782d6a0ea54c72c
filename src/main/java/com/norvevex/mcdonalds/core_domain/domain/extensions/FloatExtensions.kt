/*
 * Returns the Float, or 0 when it is null.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

fun Float?.orZero(): Float = this ?: 0F
