/*
 * Fetches the featured category list for a restaurant from the catalog repository. It needs a
 * service mode from the current delivery state and uses a currency config from the ecommerce
 * configuration when one is available.
 */
package com.torravio.usecases.delivery.products

import arrow.core.Either
import arrow.core.left

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository

import kotlinx.coroutines.flow.firstOrNull

class GetFeaturedCategoryUseCase(
    private val ecommerceStateRepository: EcommerceUserStateRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        restaurantId: String,
        forceUpdate: Boolean = true
    ): Either<Failure, List<CategoryLite>> {
        // The delivery state is read first, so a missing state skips the configuration read. An
        // empty flow, a Left or a null type returns GenericFailure.
        val serviceMode = ecommerceStateRepository.deliveryState.firstOrNull()
            ?.getOrNull()?.type
            ?: return Failure.GenericFailure().left()

        // A failed configuration read becomes null rather than a failure, so the featured fetch
        // proceeds with no currency config.
        val config = configurationRepository.getEcommerceConfiguration().getOrNull()

        val currencyConfig = config?.toCurrencyConfig()

        // forceUpdate defaults to true and reaches the repository unchanged.
        return catalogRepository.getFeaturedCategory(
            restaurantId,
            serviceMode,
            currencyConfig,
            forceUpdate
        )
    }

}
