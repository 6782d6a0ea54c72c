package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.repeat.RepeatableOrder

class RepeatOrderUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * The products of a past order as they can be ordered again; a failed configuration read
     * still asks, with no currency.
     */
    suspend operator fun invoke(orderId: String): Either<Failure, RepeatableOrder> {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        return orderRepository.repeatOrder(orderId, configuration?.toCurrencyConfig())
    }
}
