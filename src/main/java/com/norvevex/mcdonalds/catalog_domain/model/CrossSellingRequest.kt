/*
 * Bundles a DeliveryType, restaurant identifiers and an optional products string; only
 * restaurantId is non-nullable.
 */
package com.norvevex.mcdonalds.catalog_domain.model

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class CrossSellingRequest(
    val typeArea: DeliveryType,
    val restaurantCode: String?,
    val restaurantId: String,
    val productsList: String?
)
