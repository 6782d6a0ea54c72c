/*
 * Loads one page of finished orders. It derives a currency setting and the isQrPayment flag from
 * the ecommerce configuration before delegating to the delivery repository.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either
import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.orders.OrdersPage

class GetFinishedOrdersUseCase(
    private val repository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository,
) : BaseUseCase() {
    suspend operator fun invoke(
        page: Int = 0
    ): Either<Failure, OrdersPage> {
        // A failed configuration read leaves currency null instead of returning a Failure.
        val configOrNull = configurationRepository.getEcommerceConfiguration().getOrNull()
        val currency = configOrNull?.toCurrencyConfig()
        val isQrPayment = configOrNull?.isPromotionEngine().orFalse()

        return repository.getFinishedOrders(page, currency, isQrPayment)
    }
}
