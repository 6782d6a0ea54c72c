/*
 * Converts a list of API orders into domain Orders, one for each element and in the same order.
 * Every element uses the same currency config and promotion-engine flag, and an empty list maps to
 * an empty list.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class PendingOrdersMapper(
    private val config: CurrencyConfig,
    private val isPromotionEngine: Boolean,
) : (List<ApiOrder>) -> List<Order> {
    override fun invoke(response: List<ApiOrder>) =
        response.map { it.toDomain(config, isPromotionEngine) }
}
