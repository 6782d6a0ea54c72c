/*
 * Wraps the ApiOrder-to-Order conversion in a function object. The currency configuration and
 * promotion-engine flag are fixed at construction, and the mapper fits any parameter typed
 * (ApiOrder) -> Order.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class OrderByIdMapper(
    private val configuration: CurrencyConfig,
    private val isPromotionEngine: Boolean
) : (ApiOrder) -> Order {
    override fun invoke(apiOrder: ApiOrder): Order = apiOrder.toDomain(configuration, isPromotionEngine)
}
