/*
 * Loads one page of orders from the delivery repository, first reading the ecommerce configuration
 * to derive the currency settings and the promotion-engine flag that the repository call needs.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage

class GetOrdersUseCase(
    private val repository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) {
    suspend operator fun invoke(page: Int = 0): Either<Failure, OrdersPage> {
        // A failed configuration read is not returned as an error: getOrNull yields null, so
        // currencyConfig is null and the orders request still runs.
        val ecommerceConfig = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currencyConfig = ecommerceConfig?.toCurrencyConfig()
        val isPromotionsEngineEnabled = ecommerceConfig?.isPromotionEngine().orFalse()
        return repository.getOrders(page, currencyConfig, isPromotionsEngineEnabled)
    }
}
