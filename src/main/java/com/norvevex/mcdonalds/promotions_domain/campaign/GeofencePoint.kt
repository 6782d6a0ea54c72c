/*
 * Pairs a CouponPoint centre with a Double radius as a value type.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class GeofencePoint(
    val location: CouponPoint,
    val radius: Double
)
