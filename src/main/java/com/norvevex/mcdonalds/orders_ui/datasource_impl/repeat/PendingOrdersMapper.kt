/*
 * A function object that turns a pending orders response into domain orders, matching the mapper
 * type of executeGetPendingOrders.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class PendingOrdersMapper(
    private val config: CurrencyConfig,
    private val isPromotionEngine: Boolean
) : (List<ApiOrder>) -> List<Order> {
    /**
     * Maps every order, keeping their order, with the same config and flag; an empty list gives an
     * empty list.
     */
    override fun invoke(response: List<ApiOrder>): List<Order> =
        response.map { apiOrder -> apiOrder.toDomain(config, isPromotionEngine) }
}
