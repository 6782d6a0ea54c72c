/*
 * Builds a domain Order from an ApiOrder, given a currency configuration and a promotion-engine
 * flag supplied once through the constructor.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class OrderPickUpMapper(
    private val config: CurrencyConfig,
    private val isPromotionEngine: Boolean,
) : (ApiOrder) -> Order {

    override fun invoke(it: ApiOrder): Order {
        return it.toDomain(config, isPromotionEngine)
    }
}
