package com.torravio.mcdonaldsbr.services.ecommerce

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrdersPage
import com.norvevex.mcdonalds.orders_ui.api.mappers.toDomain

/**
 * Maps a page of finished orders; every order in the page uses the same currency config and
 * promotion-engine flag.
 */
internal class FinishedOrdersPageMapper(
    private val configuration: CurrencyConfig,
    private val isPromotionEngine: Boolean,
) : (ApiOrdersPage) -> OrdersPage {
    override fun invoke(it: ApiOrdersPage) = it.toDomain(configuration, isPromotionEngine)
}
