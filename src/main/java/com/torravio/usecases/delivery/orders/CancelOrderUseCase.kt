/*
 * Cancels an order through the delivery repository, first reading the ecommerce configuration to
 * derive a currency setting and the isQrPayment flag that go with the request. A failed
 * configuration read does not stop the cancellation.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.orders.Order

class CancelOrderUseCase(
    private val repository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository,
) {

    suspend operator fun invoke(orderId: String?): Either<Failure, Order> {
        // getOrNull turns a Left into null, so both derived values fall back to defaults rather
        // than ending the call with a Failure.
        val configOrNull = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currency = configOrNull?.toCurrencyConfig()
        val isQrPayment = configOrNull?.isPromotionEngine().orFalse()
        return repository.cancelOrder(orderId, currency, isQrPayment)
    }
}
