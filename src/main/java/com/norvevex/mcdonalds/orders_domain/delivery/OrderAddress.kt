package com.norvevex.mcdonalds.orders_domain.delivery

import com.norvevex.mcdonalds.location_domain.Point

/**
 * The address a delivery order is sent to; every part may be missing.
 */
data class OrderAddress(
    val id: String?,
    val city: String?,
    val street: String?,
    val poiName: String?,
    val number: String?,
    val complement: String?,
    val specialInstructions: String?,
    val state: String?,
    val postalCode: String?,
    val location: Point?,
    val alias: String?,
    val neighborhood: String?,
    val shortCity: String?,
)
