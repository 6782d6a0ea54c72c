/*
 * Holds a from/to date pair as plain strings, plus optional text and URL fields.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class AdvanceSaleDates(
    val dateFrom: String,
    val dateTo: String,
    val title: String? = null,
    val message: String? = null,
    val textUrl: String? = null,
    val linkUrl: String? = null
)
