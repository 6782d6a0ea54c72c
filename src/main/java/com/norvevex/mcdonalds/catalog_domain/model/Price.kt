/*
 * Holds a price as a raw Long amount, its display text and an optional tax.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class Price(
    val amount: Long,
    val formatted: String,
    val tax: Tax? = null
)
