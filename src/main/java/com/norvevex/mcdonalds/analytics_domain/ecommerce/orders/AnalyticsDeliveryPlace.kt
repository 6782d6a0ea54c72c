/*
 * Describes a delivery location in which every field, including the coordinates, is nullable and
 * has no default.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsDeliveryPlace(
    val address: String?,
    val postalCode: String?,
    val city: String?,
    val state: String?,
    val neighborhood: String?,
    val latitude: Double?,
    val longitude: Double?,
    val favoriteId: String?,
    val alias: String?
)
