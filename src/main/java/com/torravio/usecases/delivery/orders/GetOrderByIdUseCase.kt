/*
 * Fetches a single order by id from the delivery repository, adding a currency setting and the
 * isQrPayment flag taken from the ecommerce configuration.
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

class GetOrderByIdUseCase(
    private val repository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository,
) {

    /**
     * A null orderId is not checked here; it reaches the repository as given.
     */
    suspend operator fun invoke(orderId: String?): Either<Failure, Order> {
        // Configuration errors are swallowed here: currency becomes null and the flag goes through
        // orFalse.
        val configOrNull = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currency = configOrNull?.toCurrencyConfig()
        val isQrPayment = configOrNull?.isPromotionEngine().orFalse()
        return repository.getOrderById(orderId, currency, isQrPayment)
    }
}
