/*
 * Associates a string key with a restaurant's CouponPoint location.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class RestaurantCampaignLocation(
    val key: String, val location: CouponPoint
)
