/*
 * Fetches one product for a delivery area and restaurant, choosing the catalog call by the
 * activeProductDetailV2 flag of the e-commerce configuration. Both branches need the currency
 * settings derived from that configuration and pass along its order limit. Without a configuration
 * the flag reads as false, and the legacy branch then returns a generic failure.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import arrow.core.flatMap
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetProductUseCase(
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        productIdentifier: String,
        area: DeliveryType,
        restaurantId: String,
        categoryId: String? = null
    ): Either<Failure, Product> {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        // orFalse turns a null configuration or flag into false, so the legacy getProduct call is
        // the default path.
        return if (configuration?.activeProductDetailV2.orFalse()) {
            // This branch takes the cart product out of the V2 result so both branches return the
            // same Product type; a failed V2 call keeps its own failure, since flatMap passes it
            // through unchanged.
            catalogRepository.getProductV2(
                productIdentifier,
                area,
                restaurantId,
                categoryId.orEmpty(),
                configuration?.toCurrencyConfig() ?: return Failure.GenericFailure().left(),
                configuration?.limitProductOrder
            ).flatMap {
                    // A V2 product without a cart product is treated as a failure
                    it.cart?.right()
                        .orElse { Failure.GenericFailure().left() }
                }
        } else {
            catalogRepository.getProduct(
                productIdentifier,
                area,
                restaurantId,
                categoryId.orEmpty(),
                configuration?.toCurrencyConfig() ?: return Failure.GenericFailure().left(),
                configuration?.limitProductOrder
            )
        }
    }
}
