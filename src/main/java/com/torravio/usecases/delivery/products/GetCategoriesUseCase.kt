/*
 * Fetches lightweight categories for a restaurant from the catalog repository, using the service
 * mode from the current delivery state and a currency config derived from the ecommerce
 * configuration.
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

class GetCategoriesUseCase(
    private val ecommerceStateRepository: EcommerceUserStateRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        restaurantId: String,
        forceUpdate: Boolean = true
    ): Either<Failure, List<CategoryLite>> {

        // The configuration is read before the delivery state. A failed read becomes null, so the
        // fetch still goes ahead without a currency config.
        val config = configurationRepository.getEcommerceConfiguration().getOrNull()

        // One value is taken from the flow. An empty flow, a Left state or a null type all return
        // GenericFailure without calling the catalog.
        val serviceMode = ecommerceStateRepository.deliveryState.firstOrNull()
            ?.getOrNull()?.type
            ?: return Failure.GenericFailure().left()

        val currencyConfig = config?.toCurrencyConfig()

        // forceUpdate defaults to true and is passed through unchanged.
        return catalogRepository.getCategoriesLite(
            restaurantId,
            serviceMode,
            currencyConfig,
            forceUpdate
        )
    }

}
