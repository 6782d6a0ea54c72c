/*
 * Converts an API orders page into the domain page and fits the mapper parameter of
 * executeGetOrders.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrdersPage
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class OrdersPageMapper(
    private val configuration: CurrencyConfig,
    private val isPromotionEngine: Boolean
) : (ApiOrdersPage) -> OrdersPage {
    override fun invoke(it: ApiOrdersPage): OrdersPage =
        it.toDomain(configuration, isPromotionEngine)
}
