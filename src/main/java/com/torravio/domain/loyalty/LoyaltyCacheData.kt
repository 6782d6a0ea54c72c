/*
 * Caches a loyalty configuration and a nullable loyalty-restaurant flag, which it publishes to
 * collectors as a read-only flow.
 */
package com.torravio.domain.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LoyaltyCacheData {

    var configuration: LoyaltyConfiguration? = null
    private val _isLoyaltyRestaurantFlow = MutableStateFlow<Boolean?>(null)


    fun isLoyaltyRestaurantFlow(): Flow<Boolean?> {
        return _isLoyaltyRestaurantFlow
    }
    fun emitIsLoyalty(isLoyalty:Boolean?){
        // On a StateFlow this call never fails, and re-emitting the current value notifies no
        // collectors.
        _isLoyaltyRestaurantFlow.tryEmit(isLoyalty)
    }
}
