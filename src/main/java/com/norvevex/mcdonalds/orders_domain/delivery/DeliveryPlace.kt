package com.norvevex.mcdonalds.orders_domain.delivery

/**
 * Where a delivery order goes; every field may be missing, coordinates included.
 */
data class DeliveryPlace(
    val address: String?,
    val zipCode: String?,
    val city: String?,
    val state: String?,
    val neighborhood: String?,
    val instructions: String?,
    val lat: Double?,
    val lon: Double?,
    val favoriteId: String?,
    val alias: String?,
    val complement: String?,
)
