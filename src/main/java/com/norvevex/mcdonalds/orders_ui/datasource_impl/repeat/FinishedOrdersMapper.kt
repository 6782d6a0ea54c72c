/*
 * Wraps the conversion of an ApiOrdersPage into an OrdersPage in a function object. The currency
 * configuration and promotion-engine flag are fixed when the mapper is constructed, and the mapper
 * can be supplied wherever an (ApiOrdersPage) -> OrdersPage is expected.
 */
package com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrdersPage
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

internal class FinishedOrdersMapper(
    private val configuration: CurrencyConfig,
    private val isPromotionEngine: Boolean
) : (ApiOrdersPage) -> OrdersPage {
    /**
     * Each invocation uses the same stored configuration and isPromotionEngine values.
     */
    override fun invoke(apiOrdersPage: ApiOrdersPage): OrdersPage =
        apiOrdersPage.toDomain(configuration, isPromotionEngine)
}
