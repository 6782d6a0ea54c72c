/*
 * Implements the data-layer loyalty cache by forwarding every call to one shared LoyaltyCacheData,
 * which holds the configuration and the loyalty-restaurant flag.
 */
package com.torravio.mcdonaldsbr.services.loyalty

import com.torravio.data.loyalty.LoyaltyCacheDataSource
import com.torravio.domain.loyalty.LoyaltyCacheData
import com.torravio.domain.loyalty.LoyaltyConfiguration
import kotlinx.coroutines.flow.Flow

class LoyaltyCacheDataSourceImpl (private val loyaltyCache: LoyaltyCacheData) : LoyaltyCacheDataSource {

    override fun isLoyaltyRestaurantFlow(): Flow<Boolean?> {
        return loyaltyCache.isLoyaltyRestaurantFlow()
    }

    override fun setConfiguration(config: LoyaltyConfiguration) {
        loyaltyCache.setConfiguration(config)
    }

    override fun getConfiguration(): LoyaltyConfiguration {
        return loyaltyCache.getConfiguration()
    }

    /**
     * Suspends for as long as the underlying emit does; a null flag is forwarded unchanged.
     */
    override suspend fun emitRestaurantIsLoyalty(isLoyalty: Boolean?) {
        loyaltyCache.emitIsLoyalty(isLoyalty)
    }
}
