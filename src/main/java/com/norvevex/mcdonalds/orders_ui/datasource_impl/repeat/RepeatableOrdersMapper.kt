/*
 * Turns the repeatable orders response into domain orders and fits the mapper parameter of
 * executeGetRepeatableOrders.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class RepeatableOrdersMapper(
    private val configuration: CurrencyConfig,
    private val isPromotionEngine: Boolean
) : (List<ApiOrder>) -> List<Order> {
    /**
     * Keeps the input's order and size, and each item gets the same currency config and promotion
     * flag.
     */
    override fun invoke(it: List<ApiOrder>): List<Order> =
        it.map { item -> item.toDomain(configuration, isPromotionEngine) }
}
