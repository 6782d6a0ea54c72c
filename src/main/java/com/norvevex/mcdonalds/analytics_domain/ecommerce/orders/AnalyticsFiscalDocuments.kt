/*
 * Holds a nullable document string; type, name and email default to null.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsFiscalDocuments(
    val document: String?,
    val type: String? = null,
    val name: String? = null,
    val email: String? = null
)
