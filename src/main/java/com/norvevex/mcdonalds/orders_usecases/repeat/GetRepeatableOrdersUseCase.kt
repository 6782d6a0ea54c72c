/*
 * Lists the orders the user may repeat. It reads the ecommerce configuration once, derives the
 * currency config and promotion flag from it, and hands both to the repository.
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

class GetRepeatableOrdersUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * The orders the user can repeat, read with the current currency and promotion-engine
     * settings; the repository's Failure passes through unchanged.
     */
    suspend operator fun invoke(): Either<Failure, List<Order>> {
        // A failed configuration read becomes null rather than a Failure, so the request still
        // goes out.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        // With no configuration, the currency config is null.
        val currencyConfig = configuration?.toCurrencyConfig()
        // With no configuration, the safe call yields a null Boolean and orFalse turns it into
        // false, so the promotion engine is treated as off.
        val promotionEngine = configuration?.isPromotionEngine().orFalse()
        return orderRepository.getRepeatableOrders(currencyConfig, promotionEngine)
    }
}
