package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

/**
 * Maps a single order fetched by id, using the given currency config and promotion-engine flag.
 */
internal class OrderByIdMapper(
    private val configuration: CurrencyConfig,
    private val isPromotionEngine: Boolean,
) : (ApiOrder) -> Order {
    override fun invoke(it: ApiOrder) = it.toDomain(configuration, isPromotionEngine)
}
