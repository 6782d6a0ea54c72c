/*
 * Keeps the user's loyalty state in the shared LoyaltyUserCache: reads go straight to it, and
 * writes replace userLoyaltyInfo with a modified copy. The opt-in, points and clear writers also
 * emit on the cache's flows, so observers of loyaltySignUpFlow and loyaltyPointsFlow follow the
 * stored values.
 */
package com.norvevex.mcdonalds.loyalty_ui.datasource_imp

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserCacheDataSource
import com.norvevex.mcdonalds.loyalty_domain.cache.LoyaltyUserCache
import com.norvevex.mcdonalds.loyalty_domain.cache.isLoyaltySignedUp
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.UserLoyaltyInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class LoyaltyUserCacheDataSourceImpl(private val loyaltyUserCache: LoyaltyUserCache) :
    LoyaltyUserCacheDataSource {

    override val isLoyaltySignedUp: Boolean
        get() = loyaltyUserCache.isLoyaltySignedUp()

    override val loyaltySignUpFlow: Flow<Boolean>
        get() = loyaltyUserCache.loyaltySignUpFlow

    override val loyaltyPointsFlow: StateFlow<LoyaltyUserPoints>
        get() = loyaltyUserCache.loyaltyPointsFlow

    override fun saveUserIsInLoyaltyArea(isInLoyaltyArea: Boolean) {
        // Only the stored value changes here; no flow is emitted, unlike the opt-in and points
        // writers.
        loyaltyUserCache.userLoyaltyInfo = loyaltyUserCache.userLoyaltyInfo
            .copy(isInLoyaltyArea = isInLoyaltyArea)
    }

    override suspend fun saveLoyaltyOptInState(signedUp: Boolean) {
        loyaltyUserCache.run {
            // The stored info is updated before the emit, so a collector that reads loyaltyInfo on
            // receipt already sees the new flag.
            userLoyaltyInfo = userLoyaltyInfo
                .copy(customerInfo = userLoyaltyInfo.customerInfo.copy(optedIn = signedUp))

            emitOptInState(signedUp)
        }
    }

    override suspend fun saveUserPoints(loyaltyUserPoints: LoyaltyUserPoints) {
        loyaltyUserCache.run {
            userLoyaltyInfo = userLoyaltyInfo
                .copy(customerInfo = userLoyaltyInfo.customerInfo.copy(loyaltyUserPoints = loyaltyUserPoints))

            emitPoints(loyaltyUserPoints)
        }
    }

    override val userLoyaltyPoints: LoyaltyUserPoints
        get() = loyaltyUserCache.userLoyaltyInfo.customerInfo.loyaltyUserPoints

    override suspend fun clearLoyaltyUserCache() {
        loyaltyUserCache.run {
            // After resetting to defaults, the default points and opt-in flag are emitted so that
            // collectors drop the previous user's values.
            userLoyaltyInfo = UserLoyaltyInfo()
            emitPoints(userLoyaltyInfo.customerInfo.loyaltyUserPoints)
            emitOptInState(userLoyaltyInfo.customerInfo.optedIn)
        }
    }

    override val loyaltyInfo: UserLoyaltyInfo
        get() = loyaltyUserCache.userLoyaltyInfo
}
