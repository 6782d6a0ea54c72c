package com.norvevex.mcdonalds.orders_domain.fiscal

/**
 * Only document is required; type, name and email default to null.
 */
data class FiscalDocuments(
    val document: String?,
    val type: String? = null,
    val name: String? = null,
    val email: String? = null,
)
