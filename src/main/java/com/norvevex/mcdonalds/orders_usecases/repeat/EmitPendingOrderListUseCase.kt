package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.Order
import javax.inject.Inject

/**
 * Fetches the pending orders and pushes them to the cached list that CollectPendingOrderListUseCase
 * and CollectPendingOrderUseCase emit; a failure leaves the cached list as it was.
 */
class EmitPendingOrderListUseCase @Inject constructor(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    suspend operator fun invoke(): Either<Failure, List<Order>> {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        return orderRepository.emitPendingOrderList(
            configuration?.toCurrencyConfig(),
            configuration?.isPromotionEngine().orFalse()
        )
    }
}
