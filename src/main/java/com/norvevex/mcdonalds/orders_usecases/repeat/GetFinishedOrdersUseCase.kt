/*
 * Fetches one page of the user's finished orders. The ecommerce configuration's currency settings
 * and promotion-engine flag go along, and the repository's Either is returned unchanged.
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

class GetFinishedOrdersUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * page defaults to 0 and is passed on without any range check.
     */
    suspend operator fun invoke(page: Int = 0): Either<Failure, OrdersPage> {
        // A failed configuration read gives null here, so the request still goes out with no
        // currency config and the promotion engine off.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        return orderRepository.getFinishedOrders(
            page,
            configuration?.toCurrencyConfig(),
            configuration?.isPromotionEngine().orFalse()
        )
    }
}
