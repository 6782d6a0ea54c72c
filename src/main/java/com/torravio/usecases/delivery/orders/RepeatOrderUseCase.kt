/*
 * Asks the delivery repository to repeat a given order, passing currency settings derived from the
 * e-commerce configuration.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder

class RepeatOrderUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        orderId: String?
    ): Either<Failure, RepeatableOrder> {
        // A failed configuration read becomes null through getOrNull, so the repeat request still
        // goes ahead with a null currency config instead of returning that failure.
        val configuration =
            configurationRepository.getEcommerceConfiguration().getOrNull()

        return deliveryRepository.repeatOrder(orderId, configuration?.toCurrencyConfig())
    }
}
