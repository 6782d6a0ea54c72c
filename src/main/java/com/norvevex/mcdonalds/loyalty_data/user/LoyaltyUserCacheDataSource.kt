/*
 * Contract for the locally held loyalty user state. Sign-up status, loyalty info and points are
 * read as plain properties. Writes are suspend calls, and changes can be observed through flows.
 */
package com.norvevex.mcdonalds.loyalty_data.user

import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.UserLoyaltyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LoyaltyUserCacheDataSource {
    val isLoyaltySignedUp: Boolean
    val loyaltyInfo: UserLoyaltyInfo
    val loyaltySignUpFlow: Flow<Boolean>
    /**
     * This is the one write that is not a suspend function, so callers can use it outside a
     * coroutine.
     */
    fun saveUserIsInLoyaltyArea(isInLoyaltyArea: Boolean)
    suspend fun saveLoyaltyOptInState(signedUp: Boolean)
    suspend fun saveUserPoints(loyaltyUserPoints: LoyaltyUserPoints)
    suspend fun clearLoyaltyUserCache()
    val userLoyaltyPoints: LoyaltyUserPoints
    val loyaltyPointsFlow: StateFlow<LoyaltyUserPoints>
}
