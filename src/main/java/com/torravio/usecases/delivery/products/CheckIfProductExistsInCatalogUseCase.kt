/*
 * Decides whether a product identifier appears in the catalog for the current restaurant and order
 * mode. Configuration, the selected restaurant and, if no delivery type is given, the delivery
 * state are read first; both category lists are then fetched with the same inputs and searched by
 * product identifier.
 */
package com.torravio.usecases.delivery.products

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault

import kotlinx.coroutines.flow.firstOrNull

/**
 * Checks whether a product exists in the catalog categories
 * or in the featured categories of the current delivery.
 */
class CheckIfProductExistsInCatalogUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository,
    private val ecommerceStateRepository: EcommerceUserStateRepository,
) : BaseUseCase() {
    /**
     * A null productId matches only products whose identifier is also null.
     */
    suspend operator fun invoke(productId: String?, deliveryType: DeliveryType?): Boolean {
        // A failed configuration or restaurant lookup becomes null, so the fetches get a null
        // currency config or an empty restaurant id.
        val config = configurationRepository.getEcommerceConfiguration().getOrNull()
        val restaurant = deliveryRepository.getSelectedRestaurant().getOrNull()
        // An explicit deliveryType wins; otherwise only the first emission of the delivery state
        // is read, and orDefault covers an absent or failed state.
        val orderMode = deliveryType ?: ecommerceStateRepository
            .getDeliveryState()
            .firstOrNull()
            ?.getOrNull()
            ?.type
            .orDefault()

        // Any failed fetch becomes an empty list, so that source simply contributes no match.
        val categories = catalogRepository
            .getCategoriesLite(
                restaurantId = restaurant?.id.orEmpty(),
                mode = orderMode,
                config = config?.toCurrencyConfig()
            )
            .getOrNull()
            .orEmpty()

        // Fetched eagerly with the regular categories, even when the regular list already contains
        // the product.
        val featuredCategories = catalogRepository
            .getFeaturedCategory(
                restaurantId = restaurant?.id.orEmpty(),
                mode = orderMode,
                config = config?.toCurrencyConfig()
            )
            .getOrNull()
            .orEmpty()

        // The regular-category result is the receiver of orElse, and the featured-category search
        // is the lambda passed to it.
        return (categories.firstOrNull { category ->
            category.products.any { product -> product.identifier == productId }
        } != null).orElse {
            featuredCategories.any {
                it.products.any { product -> product.identifier == productId }
            }
        }
    }
}
