/*
 * Fetches the V2 detail model of one product for a delivery area and restaurant, without the flag
 * check or cart unwrapping used for the plain product. The configuration supplies currency
 * settings and an optional order limit.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import arrow.core.left
import arrow.core.Either
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class GetProductV2UseCase(
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        productIdentifier: String,
        area: DeliveryType,
        restaurantId: String,
        categoryId: String? = null
    ): Either<Failure, ProductV2> {
        // A failed configuration read becomes null, and the return inside the argument list then
        // ends invoke with a generic failure before the catalog is called; a missing categoryId is
        // sent as an empty string.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        return catalogRepository.getProductV2(
            productIdentifier,
            area,
            restaurantId,
            categoryId.orEmpty(),
            configuration?.toCurrencyConfig() ?: return Failure.GenericFailure().left(),
            configuration?.limitProductOrder
        )
    }
}
