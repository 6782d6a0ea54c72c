/*
 * Holds a latitude and longitude pair as plain doubles.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class CouponPoint(
    val lat: Double,
    val lng: Double,
)
