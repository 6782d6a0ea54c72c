package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.Order

class GetPendingOrderUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Fetches the pending orders (refreshing the cached list) and picks the one with orderId; a
     * null or unmatched id picks the first pending order, and no pending order is a GenericFailure.
     */
    suspend operator fun invoke(orderId: String? = null): Either<Failure, Order> {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        return orderRepository.emitPendingOrderList(
            configuration?.toCurrencyConfig(),
            configuration?.isPromotionEngine().orFalse()
        ).flatMap { orders ->
            (orders.firstOrNull { it.id == orderId } ?: orders.firstOrNull())?.right()
                ?: Failure.GenericFailure().left()
        }
    }
}
