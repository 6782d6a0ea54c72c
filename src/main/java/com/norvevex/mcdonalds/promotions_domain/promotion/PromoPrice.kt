/*
 * Pairs a raw amount with its display text and an optional tax.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

import com.norvevex.mcdonalds.catalog_domain.model.Tax

data class PromoPrice(
    val amount: Long,
    val formatted: String,
    val tax: Tax? = null,
)
