/*
 * Picks a single pending order: it fetches the full pending list with the configuration-derived
 * settings, then chooses the order with the requested id, falling back to the first one.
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

class GetPendingOrderUseCase(
    private val repository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) {
    suspend operator fun invoke(orderId: String? = null): Either<Failure, Order> {
        val ecommerceConfig = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currencyConfig = ecommerceConfig?.toCurrencyConfig()
        val isPromotionsEngineEnabled = ecommerceConfig?.isPromotionEngine().orFalse()
        val result = repository.getPendingOrders(currencyConfig, isPromotionsEngineEnabled)

        return when (result) {
            is Either.Right -> {
                val orders = result.value
                // When no id matches, which includes the default null orderId unless some order's
                // id equals null, the first order in the list is used instead.
                val selectedOrder = orders.firstOrNull { it.id == orderId }
                    ?: orders.firstOrNull()

                // Only an empty pending list reaches this Left, turning an empty success into a
                // GenericFailure.
                selectedOrder?.let { Either.Right(it) }
                    ?: Either.Left(Failure.GenericFailure())
            }
            is Either.Left -> result
        }
    }
}
