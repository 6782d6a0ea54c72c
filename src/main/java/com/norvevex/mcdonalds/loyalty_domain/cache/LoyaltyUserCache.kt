/*
 * Wraps a user's loyalty info and exposes opt-in state and points as state flows seeded from that
 * info at construction. Assigning userLoyaltyInfo later does not update either flow, so callers
 * must push new values through emitPoints and emitOptInState.
 */
package com.norvevex.mcdonalds.loyalty_domain.cache

import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.UserLoyaltyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class LoyaltyUserCache(
    var userLoyaltyInfo: UserLoyaltyInfo = UserLoyaltyInfo()
) {

    /**
     * Seeded through the extension below, which works because the constructor property is already
     * set when this initializer runs.
     */
    private val _loyaltySignUpFlow = MutableStateFlow(this.isLoyaltySignedUp())
    val loyaltySignUpFlow: Flow<Boolean> = _loyaltySignUpFlow.asStateFlow()

    private val _loyaltyPoints =
        MutableStateFlow(userLoyaltyInfo.customerInfo.loyaltyUserPoints)
    val loyaltyPointsFlow: StateFlow<LoyaltyUserPoints> = _loyaltyPoints.asStateFlow()

    suspend fun emitPoints(loyaltyUserPoints: LoyaltyUserPoints){
        _loyaltyPoints.emit(loyaltyUserPoints)
    }

    suspend fun emitOptInState(optInState:Boolean){
        _loyaltySignUpFlow.emit(optInState)
    }
}

fun LoyaltyUserCache.isLoyaltySignedUp(): Boolean = userLoyaltyInfo.customerInfo.optedIn
