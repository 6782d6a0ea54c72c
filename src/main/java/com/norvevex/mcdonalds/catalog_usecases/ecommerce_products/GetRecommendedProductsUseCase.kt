/*
 * Fetches recommended products for a delivery type and restaurant. It first derives the currency
 * settings from the e-commerce configuration, then passes them with the other arguments to the
 * catalog repository and returns that call's Either unchanged.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import arrow.core.left
import arrow.core.Either
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetRecommendedProductsUseCase(
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        area: DeliveryType,
        restaurantId: String,
        forceUpdate: Boolean = true
    ): Either<Failure, List<ProductLite>> {
        // If fetching the configuration fails, or toCurrencyConfig yields null, the catalog is
        // never queried and a GenericFailure replaces the original error. With no argument, a
        // cached configuration is reused when present.
        val currencyInformation = configurationRepository.getEcommerceConfiguration()
            .getOrNull()?.toCurrencyConfig() ?: return Failure.GenericFailure().left()
        return catalogRepository.getRecommendedProducts(
            currencyInformation,
            area,
            restaurantId,
            forceUpdate
        )
    }
}
