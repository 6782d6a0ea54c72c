/*
 * Function object that turns an ApiOrder into a domain Order, using the currency settings and
 * promotion-engine flag captured when it is built, so it can be passed wherever a mapper function
 * is expected.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrder
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class OrderPickUpMapper(
    private val config: CurrencyConfig,
    private val isPromotionEngine: Boolean
) : (ApiOrder) -> Order {
    override fun invoke(order: ApiOrder): Order {
        return order.toDomain(config, isPromotionEngine)
    }
}
