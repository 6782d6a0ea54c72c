/*
 * Keeps the last loyalty configuration in memory and a stream saying whether the current
 * restaurant takes part in loyalty.
 */
package com.torravio.data.loyalty

import com.torravio.domain.loyalty.LoyaltyConfiguration

import kotlinx.coroutines.flow.Flow

interface LoyaltyCacheDataSource {
    var configuration: LoyaltyConfiguration?
    suspend fun emitRestaurantIsLoyalty(isLoyalty: Boolean?)
    fun isLoyaltyRestaurantFlow(): Flow<Boolean>
}
