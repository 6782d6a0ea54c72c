/*
 * Loads the loyalty tiers a restaurant offers for the user's current delivery type, priced with
 * currency settings taken from the e-commerce configuration. Both the delivery type and the
 * configuration are read before the catalog is called, and if either is missing the result is a
 * generic failure with no catalog request.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import kotlinx.coroutines.flow.firstOrNull

class GetLoyaltyProductsUseCase(
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository,
    private val ecommerceUserStateRepository: EcommerceUserStateRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        restaurantId: String,
        forceUpdate: Boolean = true,
    ): Either<Failure, List<LoyaltyTier>> {
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        // Only the first emission of the delivery-state flow is read; an empty flow or a failed
        // state both become null here.
        val state = ecommerceUserStateRepository.getDeliveryState().firstOrNull()?.getOrNull()
        // A null type skips the let block and the elvis yields a generic failure; the return
        // inside the argument list leaves invoke itself when the configuration is missing.
        return state?.type?.let { type ->
            catalogRepository.getLoyaltyProducts(
                restaurantId = restaurantId,
                deliveryType = type,
                configuration = configuration?.toCurrencyConfig() ?: return Failure.GenericFailure().left(),
                forceUpdate = forceUpdate
            )
        } ?: Failure.GenericFailure().left()
    }
}
