/*
 * Loads one delivery product by passing the caller's identifiers to the delivery repository,
 * together with currency and order-limit settings taken from the e-commerce configuration. The
 * configuration is read first on every call. A configuration failure is not passed on, so the
 * result is whatever the delivery repository returns.
 */
package com.torravio.usecases.delivery.products

import arrow.core.Either

import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.delivery.DeliveryType
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetProductUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        productIdentifier: String?,
        area: DeliveryType?,
        restaurantId: String?,
        categoryId: String? = null
    ): Either<Failure, Product> {
        // A missing configuration leaves currency and limit unset
        val configuration = configurationRepository.getEcommerceConfiguration().orNull()
        // Every identifier, including null ones, is forwarded unchecked, so this use case produces
        // no missing-parameter failure of its own.
        return deliveryRepository.getProduct(
            productIdentifier = productIdentifier,
            area = area,
            restaurantId = restaurantId,
            categoryId = categoryId,
            currency = configuration?.toCurrencyConfig(),
            limit = configuration?.limitProductOrder
        )
    }

}
