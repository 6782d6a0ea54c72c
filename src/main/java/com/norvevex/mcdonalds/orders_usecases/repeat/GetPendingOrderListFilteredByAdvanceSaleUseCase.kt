/*
 * Loads pending orders using the ecommerce configuration and keeps only those not blocked by an
 * unready advance sale.
 */
package com.norvevex.mcdonalds.orders_usecases.repeat

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.orders.Order

class GetPendingOrderListFilteredByAdvanceSaleUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    suspend operator fun invoke(): List<Order> {
        // If the configuration fetch fails, orders are still fetched with a null currency config
        // and the promotion engine off.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currencyConfig = configuration?.toCurrencyConfig()
        val isPromoEngine = configuration?.isPromotionEngine().orFalse()
        return orderRepository.getPendingOrders(currencyConfig, isPromoEngine).filter {
            // Null flags count as false: orders that are not advance sales pass, while an advance
            // sale passes only when canPickup is true.
            !it.isAdvanceSale.orFalse() || (it.isAdvanceSale.orFalse() && it.canPickup.orFalse())
        }
    }
}
