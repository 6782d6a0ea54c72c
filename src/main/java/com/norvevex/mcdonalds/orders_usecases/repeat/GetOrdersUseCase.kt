/*
 * Fetches one page of ecommerce orders. It first reads the ecommerce configuration to derive the
 * currency config and the promotion-engine flag, then passes both to the order repository.
 */
package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage

class GetOrdersUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * The page defaults to 0, and the repository's Either, holding either a Failure or the page,
     * is returned unchanged.
     */
    suspend operator fun invoke(page: Int = 0): Either<Failure, OrdersPage> {
        // A failed configuration load is dropped by getOrNull, so orders are still requested, with
        // a null currency config and promotion engine false.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currencyConfig = configuration?.toCurrencyConfig()
        val promotionEngine = configuration?.isPromotionEngine().orFalse()
        return orderRepository.getOrders(page, currencyConfig, promotionEngine)
    }
}
