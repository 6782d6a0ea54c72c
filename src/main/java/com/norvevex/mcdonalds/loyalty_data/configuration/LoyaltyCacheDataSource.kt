/*
 * Declares the loyalty cache: a nullable restaurant-loyalty flag exposed as a flow, plus the
 * loyalty configuration, which reads back null when unset.
 */
package com.norvevex.mcdonalds.loyalty_data.configuration

import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import kotlinx.coroutines.flow.Flow

interface LoyaltyCacheDataSource {
    suspend fun emitRestaurantIsLoyalty(isLoyalty: Boolean?)
    fun isLoyaltyRestaurantFlow(): Flow<Boolean?>
    fun setConfiguration(config: LoyaltyConfiguration)
    fun getConfiguration(): LoyaltyConfiguration?
}
