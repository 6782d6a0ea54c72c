/*
 * Pairs a raw amount, held as a Long, with its display text.
 */
package com.torravio.domain.delivery

data class Price(
    val amount: Long,
    val formatted: String
)
