/*
 * Loads the featured category list for a restaurant using the user's current delivery type and the
 * currency settings from the ecommerce configuration. The delivery state is read before the
 * configuration is fetched. Either one missing returns a generic failure, and then the repository
 * is never called.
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

class GetFeaturedCategoryUseCase(
    private val ecommerceUserStateRepository: EcommerceUserStateRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        restaurantId: String,
        forceUpdate: Boolean = true
    ): Either<Failure, List<CategoryLite>> {
        // Only the first emission of the delivery-state flow is read. An empty flow, a failed
        // state or a missing type ends with a failure.
        val deliveryType = ecommerceUserStateRepository.getDeliveryState().firstOrNull()?.getOrNull()?.type
            ?: return Failure.GenericFailure().left()

        val config = configurationRepository.getEcommerceConfiguration().getOrNull()

        val currencyConfig = config?.toCurrencyConfig() ?: return Failure.GenericFailure().left()

        // The forceUpdate value defaults to true. The repository's result is returned unchanged.
        return catalogRepository.getFeaturedCategory(
            restaurantId,
            deliveryType,
            currencyConfig,
            forceUpdate
        )
    }
}
