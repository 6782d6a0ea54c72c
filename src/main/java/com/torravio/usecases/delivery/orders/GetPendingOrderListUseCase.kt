/*
 * Returns every pending order from the delivery repository without filtering, after deriving
 * currency settings and the promotion-engine flag from the ecommerce configuration.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.orders.Order

class GetPendingOrderListUseCase(
    private val repository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) {
    suspend operator fun invoke(): Either<Failure, List<Order>> {
        // If the configuration lookup fails, getOrNull gives null and the repository is still
        // called with a null currency config instead of the call failing.
        val ecommerceConfig = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currencyConfig = ecommerceConfig?.toCurrencyConfig()
        val isPromotionsEngineEnabled = ecommerceConfig?.isPromotionEngine().orFalse()
        return repository.getPendingOrders(currencyConfig, isPromotionsEngineEnabled)
    }
}
