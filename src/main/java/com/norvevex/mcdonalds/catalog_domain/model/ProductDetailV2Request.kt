/*
 * Carries the inputs for one product-detail lookup: product, delivery area and restaurant are
 * required, while category, currency configuration and order limit may be null.
 */
package com.norvevex.mcdonalds.catalog_domain.model

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class ProductDetailV2Request(
    val productId: String,
    val area: DeliveryType,
    val restaurantId: String,
    val categoryId: String?,
    val categoryName: String?,
    val configuration: CurrencyConfig?,
    val limitProductOrder: Int?,
)
