/*
 * Thin pass-through over a LoyaltyUserCacheDataSource: every method forwards to exactly one member
 * of that source. Storage, threading and flow behaviour therefore all come from the injected
 * implementation. The getters return its current values, and the suspend methods must be called
 * from a coroutine.
 */
package com.norvevex.mcdonalds.loyalty_data.user

import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints

class LoyaltyUserRepository(
    private val loyaltyUserCacheDataSource: LoyaltyUserCacheDataSource
) {

    fun userIsSignedUpInLoyalty() = loyaltyUserCacheDataSource.isLoyaltySignedUp
    /**
     * Reads the area flag from the loyaltyInfo snapshot current at each call.
     */
    fun userIsInLoyaltyArea() = loyaltyUserCacheDataSource.loyaltyInfo.isInLoyaltyArea
    fun getLoyaltyUserSignUpFlow() = loyaltyUserCacheDataSource.loyaltySignUpFlow
    fun saveUserIsInLoyaltyArea(isInLoyaltyArea: Boolean) {
        loyaltyUserCacheDataSource.saveUserIsInLoyaltyArea(isInLoyaltyArea)
    }

    suspend fun saveUserLoyaltyPointsInCache(loyaltyUserPoints: LoyaltyUserPoints) {
        loyaltyUserCacheDataSource.saveUserPoints(loyaltyUserPoints)
    }

    fun getUserLoyaltyPointsFromCache() = loyaltyUserCacheDataSource.userLoyaltyPoints
    fun getLoyaltyPointsFlow() = loyaltyUserCacheDataSource.loyaltyPointsFlow

    suspend fun saveLoyaltyOptInState(optInState: Boolean) {
        loyaltyUserCacheDataSource.saveLoyaltyOptInState(optInState)
    }

    fun getLoyaltyInfo() = loyaltyUserCacheDataSource.loyaltyInfo
    suspend fun clearLoyaltyUserCache() {
        loyaltyUserCacheDataSource.clearLoyaltyUserCache()
    }
}
