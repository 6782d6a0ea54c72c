/*
 * Fetches pending orders the same way as the unfiltered pending-list use case, then drops
 * advance-sale orders that cannot yet be picked up, passing repository failures through untouched.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.orders.Order

class GetPendingOrderListFilteredByAdvanceSaleUseCase(
    private val repository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) {
    suspend operator fun invoke(): Either<Failure, List<Order>> {
        val ecommerceConfig = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currencyConfig = ecommerceConfig?.toCurrencyConfig()
        val isPromotionsEngineEnabled = ecommerceConfig?.isPromotionEngine().orFalse()
        val result = repository.getPendingOrders(currencyConfig, isPromotionsEngineEnabled)

        return if (result is Either.Right) {

            // Advance-sale orders are kept only when they can already be picked up
            val orderFiltered = result.value.filter {
                // The predicate reduces to "not advance-sale or can pick up"; for example
                // isAdvanceSale true with canPickup false gives inner false, outer true, negated
                // false, so the order is dropped, while any order not marked advance-sale is kept.
                !(it.isAdvanceSale.orFalse() && !(it.isAdvanceSale.orFalse() && it.canPickup.orFalse()))
            }

            Either.Right(orderFiltered)
        } else {
            // A Left from the repository is returned unchanged.
            result
        }
    }
}
