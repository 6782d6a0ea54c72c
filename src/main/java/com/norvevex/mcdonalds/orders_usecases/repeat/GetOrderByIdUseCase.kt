/*
 * Fetches a single order by id, read with the current configuration's currency settings and
 * promotion-engine flag. The repository's Either, success or Failure, goes back to the caller
 * unchanged.
 */
package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.Order

class GetOrderByIdUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * A failed configuration read still fetches the order, with no currency and the promotion
     * engine off.
     */
    suspend operator fun invoke(orderId: String): Either<Failure, Order> {
        // getOrNull drops the configuration Failure, so no error from that read reaches the
        // caller.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        // The safe call gives a null Boolean when there is no configuration, and orFalse turns it
        // into false.
        return orderRepository.getOrderById(
            orderId,
            configuration?.toCurrencyConfig(),
            configuration?.isPromotionEngine().orFalse()
        )
    }
}
