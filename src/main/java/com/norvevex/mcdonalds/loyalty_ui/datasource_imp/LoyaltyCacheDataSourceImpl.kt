/*
 * Adapts the shared loyalty cache object to the data-layer cache interface, forwarding every call
 * unchanged. The restaurant-loyalty flow, the configuration and the loyalty flag all live in that
 * one object, so whatever is set here is what other holders of the cache read.
 */
package com.norvevex.mcdonalds.loyalty_ui.datasource_imp

import com.norvevex.mcdonalds.loyalty_data.configuration.LoyaltyCacheDataSource
import com.norvevex.mcdonalds.loyalty_domain.cache.LoyaltyCacheData
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import kotlinx.coroutines.flow.Flow

class LoyaltyCacheDataSourceImpl(private val loyaltyCache: LoyaltyCacheData) :
    LoyaltyCacheDataSource {

    override fun isLoyaltyRestaurantFlow(): Flow<Boolean?> =
        loyaltyCache.isLoyaltyRestaurantFlow()

    override fun getConfiguration(): LoyaltyConfiguration? =
        loyaltyCache.configuration

    override fun setConfiguration(config: LoyaltyConfiguration) {
        loyaltyCache.configuration = config
    }

    override suspend fun emitRestaurantIsLoyalty(isLoyalty: Boolean?) =
        loyaltyCache.emitIsLoyalty(isLoyalty)
}
