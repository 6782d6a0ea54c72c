/*
 * Turns an order pick-up request into an order by reading the e-commerce configuration, deriving
 * currency settings and a promotion-engine flag from it, and passing all three to the delivery
 * repository.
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
import com.norvevex.mcdonalds.orders_domain.pickup.OrderPickUp

class OrderPickUpUseCase(
    private val repository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) {
    suspend operator fun invoke(orderPickUp: OrderPickUp?):
            Either<Failure, Order> {
        // A failed configuration read becomes null through getOrNull, so the pick-up still goes
        // ahead with a null currency config rather than returning that failure.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currencyConfig = configuration?.toCurrencyConfig()
        // With no configuration this flag rests only on how orFalse handles null.
        val promotionEngine = configuration?.isPromotionEngine().orFalse()

        return repository.orderPickUp(orderPickUp, currencyConfig, promotionEngine)
    }
}
