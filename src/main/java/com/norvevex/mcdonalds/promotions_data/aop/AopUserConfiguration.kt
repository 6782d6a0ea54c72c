/*
 * Bundles the user location, the tags and the customer token that getCoupons takes alongside the
 * endpoint configuration.
 */
package com.norvevex.mcdonalds.promotions_data.aop

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.user_domain.Tag

data class AopUserConfiguration(
    val userLocation: Point,
    val tags: List<Tag>,
    val customerToken: String
)
