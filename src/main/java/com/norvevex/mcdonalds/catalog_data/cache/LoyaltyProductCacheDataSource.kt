/*
 * Declares a per-restaurant store of loyalty tiers, plus a flow that observers collect and a
 * suspend method that pushes a new tier list into it.
 */
package com.norvevex.mcdonalds.catalog_data.cache

import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import kotlinx.coroutines.flow.Flow

interface LoyaltyProductCacheDataSource {


    suspend fun emitLoyaltyProducts(products: List<LoyaltyTier>)

    val loyaltyProductsFlow: Flow<List<LoyaltyTier>>

    fun setLoyaltyProducts(restaurantId: String, loyaltyProducts: List<LoyaltyTier>)
    fun getLoyaltyProducts(restaurantId: String): List<LoyaltyTier>
    fun clearCatalog()
}
