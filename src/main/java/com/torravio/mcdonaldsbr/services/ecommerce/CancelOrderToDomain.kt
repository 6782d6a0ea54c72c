package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

/**
 * Adapts a cancelled-order response to the domain Order, passing the currency config and
 * promotion-engine flag to the shared order mapper.
 */
internal class CancelOrderToDomain(
    private val config: CurrencyConfig,
    private val isPromotionEngine: Boolean,
) : (ApiOrder) -> Order {
    override fun invoke(it: ApiOrder) = it.toDomain(config, isPromotionEngine)
}
