/*
 * Holds in-memory loyalty restaurant state: a nullable configuration and a flow of whether the
 * restaurant has loyalty, starting at null.
 */
package com.norvevex.mcdonalds.loyalty_domain.cache

import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LoyaltyCacheData {
    private val _isLoyaltyRestaurantFlow = MutableStateFlow<Boolean?>(null)
    fun isLoyaltyRestaurantFlow(): Flow<Boolean?> = _isLoyaltyRestaurantFlow

    private var _configuration: LoyaltyConfiguration? = null

    var configuration: LoyaltyConfiguration?
        set(value) {
            _configuration = value
        }
        get() = _configuration

    /**
     * tryEmit on a state flow always succeeds, and an equal value is conflated without notifying
     * collectors.
     */
    fun emitIsLoyalty(isLoyalty: Boolean?) {
        _isLoyaltyRestaurantFlow.tryEmit(isLoyalty)
    }
}
