/*
 * Finds a product by identifier across the selected restaurant's regular and featured categories
 * and returns the first match as a ProductLite, or null. It reads the ecommerce configuration, the
 * selected restaurant and the delivery state, derives a currency config, then queries the catalog
 * repository twice with the same restaurant, delivery type and currency.
 */
package com.norvevex.mcdonalds.catalog_usecases.ecommerce_products

import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import kotlinx.coroutines.flow.firstOrNull

class CheckIfProductExistsInCatalogUseCase(
    private val restaurantRepository: RestaurantEcommerceRepository,
    private val catalogRepository: CatalogRepository,
    private val configurationRepository: ConfigurationRepository,
    private val ecommerceStateRepository: EcommerceUserStateRepository
) : BaseUseCase() {

    /**
     * A null productId matches only products whose identifier is null, and a null deliveryType
     * falls back to the stored delivery state.
     */
    suspend operator fun invoke(
        productId: String?,
        deliveryType: DeliveryType?
    ): ProductLite? {

        val ecommerceConfig =
            configurationRepository
                .getEcommerceConfiguration()
                .getOrNull()

        val restaurant = restaurantRepository
            .getSelectedRestaurant()
            .getOrNull()

        // An explicit deliveryType wins; otherwise the first emission of the delivery-state flow
        // is used, passed through orDefault when the flow is empty, failed or has no type.
        val finalDeliveryType =
            deliveryType ?: ecommerceStateRepository
                .getDeliveryState()
                .firstOrNull()
                ?.getOrNull()
                ?.type
                .orDefault()

        // Without an ecommerce configuration there is no currency config, so the lookup returns
        // null before any catalog query.
        val currencyConfig =
            ecommerceConfig?.toCurrencyConfig() ?: return null

        val regularCategories =
            catalogRepository.getCategoriesLite(
                restaurantId = restaurant?.id ?: "",
                deliveryType = finalDeliveryType,
                configuration = currencyConfig
            ).getOrNull().orEmpty()

        val featuredCategories =
            catalogRepository.getFeaturedCategory(
                restaurantId = restaurant?.id ?: "",
                deliveryType = finalDeliveryType,
                configuration = currencyConfig
            ).getOrNull().orEmpty()

        // Each failed fetch became an empty list, so one failing source does not hide matches in
        // the other.
        val allCategories =
            regularCategories + featuredCategories

        // Regular categories are searched before featured ones, and the sequence stops at the
        // first category holding a match, so a product in both comes from the regular list.
        return allCategories
            .asSequence()
            .mapNotNull { category ->
                category.products.firstOrNull { product ->
                    product.identifier == productId
                }
            }
            .firstOrNull()
    }
}
