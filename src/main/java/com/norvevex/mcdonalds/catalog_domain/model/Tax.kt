package com.norvevex.mcdonalds.catalog_domain.model

/**
 * Tax configuration of a price: its id, rule and type, each as the server sends it.
 */
data class Tax(
    val id: String?,
    val rule: String?,
    val type: String?,
)
