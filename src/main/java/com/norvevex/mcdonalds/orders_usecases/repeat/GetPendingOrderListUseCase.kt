/*
 * Reads the pending orders with the current configuration's currency settings and promotion-engine
 * flag. The result is a plain list, not an Either, so no Failure reaches callers of this use case.
 */
package com.norvevex.mcdonalds.orders_usecases.repeat

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.Order

class GetPendingOrderListUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Every pending order, advance sales included; a failed request gives an empty list.
     */
    suspend operator fun invoke(): List<Order> {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        // Since only a list comes back, callers cannot tell a failed request from having no
        // pending orders; both look like an empty list.
        return orderRepository.getPendingOrders(
            configuration?.toCurrencyConfig(),
            configuration?.isPromotionEngine().orFalse()
        )
    }
}
