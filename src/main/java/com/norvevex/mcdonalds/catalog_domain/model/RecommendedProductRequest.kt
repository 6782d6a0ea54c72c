/*
 * Carries the restaurant and delivery area for a recommended-products request.
 */
package com.norvevex.mcdonalds.catalog_domain.model

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class RecommendedProductRequest(
    val restaurantId: String,
    val area: DeliveryType,
)
