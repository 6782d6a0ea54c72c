/*
 * Keeps loyalty tiers per restaurant in a loyalty cache and exposes that cache's flow of tiers.
 * Storing by restaurant and emitting to the flow go through separate calls, and clearCatalog
 * empties only the stored map.
 */
package com.norvevex.mcdonalds.catalog_ui.datasource_impl.cache

import com.norvevex.mcdonalds.catalog_data.cache.LoyaltyProductCacheDataSource
import com.norvevex.mcdonalds.catalog_domain.cache.LoyaltyProductCache
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import kotlinx.coroutines.flow.Flow

class LoyaltyProductCacheDataSourceImpl(
    private val loyaltyCache: LoyaltyProductCache,
) : LoyaltyProductCacheDataSource {

    override val loyaltyProductsFlow: Flow<List<LoyaltyTier>>
        get() = loyaltyCache.loyaltyProductsFlow

    override fun setLoyaltyProducts(restaurantId: String, loyaltyProducts: List<LoyaltyTier>) {
        // The += adds or replaces only this restaurant's entry and leaves other restaurants' tiers
        // in place.
        this.loyaltyCache.loyaltyProducts += mapOf(restaurantId to loyaltyProducts)
    }

    /**
     * An unknown restaurant gives an empty list, never null.
     */
    override fun getLoyaltyProducts(restaurantId: String): List<LoyaltyTier> =
        loyaltyCache.loyaltyProducts[restaurantId] ?: emptyList()

    override suspend fun emitLoyaltyProducts(products: List<LoyaltyTier>) {
        this.loyaltyCache.emitLoyaltyProducts(products)
    }

    override fun clearCatalog() {
        this.loyaltyCache.loyaltyProducts = emptyMap()
    }
}
