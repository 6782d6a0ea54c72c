/*
 * Sends the customer's pick-up notice for an order to the order repository. The ecommerce
 * configuration's currency settings and promotion-engine flag go along, and the updated order
 * comes back in an Either.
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
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderPickUp

class OrderPickUpUseCase(
    private val orderRepository: OrderEcommerceRepository,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Tells the restaurant the customer is there to collect the order; gives the updated order.
     */
    suspend operator fun invoke(orderPickUp: OrderPickUp): Either<Failure, Order> {
        // getOrNull turns a failed configuration read into null rather than a Failure, so the
        // pick-up notice is never blocked by configuration.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        // With a null configuration, the currency config is null and orFalse makes the promotion
        // flag false. The OrderPickUp itself is forwarded untouched.
        return orderRepository.orderPickUp(
            orderPickUp,
            configuration?.toCurrencyConfig(),
            configuration?.isPromotionEngine().orFalse()
        )
    }
}
