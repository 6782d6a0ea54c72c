/*
 * Loads the lite category list for a restaurant by combining the ecommerce configuration with the
 * user's current delivery state. Both are resolved first, and the repository call happens only
 * when both are present. Either one missing yields a generic failure instead of a repository call.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import arrow.core.Either
import arrow.core.left

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository

import kotlinx.coroutines.flow.firstOrNull

class GetCategoriesUseCase(
    private val ecommerceUserStateRepository: EcommerceUserStateRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        restaurantId: String,
        forceUpdate: Boolean = true
    ): Either<Failure, List<CategoryLite>> {
        val config = configurationRepository.getEcommerceConfiguration().getOrNull()
        // Only the first emission of the delivery-state flow is read. A flow that ends with no
        // value, or a failed state, gives a null type and returns a failure.
        val deliveryType = ecommerceUserStateRepository.getDeliveryState().firstOrNull()?.getOrNull()?.type
            ?: return Failure.GenericFailure().left()
        // The catalog's prices are formatted with the currency, so without configuration nothing is asked.
        val currencyConfig = config?.toCurrencyConfig() ?: return Failure.GenericFailure().left()
        // The forceUpdate value passes through unchanged and defaults to true. The repository's
        // Either is returned as is.
        return catalogRepository.getCategoriesLite(restaurantId, deliveryType, currencyConfig, forceUpdate)
    }
}
