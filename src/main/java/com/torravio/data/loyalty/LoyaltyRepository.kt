/*
 * Joins the remote and cache loyalty sources. The configuration comes from the cache unless it is
 * missing or a refresh is forced. Opt-in, points and movements are passed straight to the network.
 * The restaurant loyalty flag is written through setIsLoyaltyRestaurant and read back from the
 * cache's flow.
 */
package com.torravio.data.loyalty

import arrow.core.Either
import arrow.core.right

import com.torravio.domain.loyalty.LoyaltyConfiguration
import com.torravio.domain.loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints

import kotlinx.coroutines.flow.Flow

class LoyaltyRepository(
    private val loyaltyRemoteDataSource: LoyaltyRemoteDataSource,
    private val loyaltyCacheDataSource: LoyaltyCacheDataSource
) {
    suspend fun getLoyaltyConfiguration(loyaltyUrl: String, forceUpdate: Boolean): Either<Failure, LoyaltyConfiguration> {
        val configuration = loyaltyCacheDataSource.configuration

        // The cache is used only when a value exists and forceUpdate is false; with a cached value
        // and forceUpdate=true, the remote source is still called.
        return if (configuration != null && !forceUpdate) {
            configuration.right()
        } else {
            // Only a Right replaces the cache; a Failure is returned unchanged and leaves any
            // earlier cached configuration in place.
            loyaltyRemoteDataSource.getConfiguration(loyaltyUrl)
                .onRight { loyaltyCacheDataSource.configuration = it }
        }
    }

    suspend fun optInCustomer(loyaltyUrl: String): Either<Failure, Unit> {
        return loyaltyRemoteDataSource.optInCustomer(loyaltyUrl)
    }

    suspend fun getUserPoints(loyaltyApiUrl: String): Either<Failure, LoyaltyUserPoints> {
        return loyaltyRemoteDataSource.getUserPoints(loyaltyApiUrl)
    }

    suspend fun getLastMovements(loyaltyApiUrl: String): Either<Failure, LoyaltyLastMovementsPage> {
        return loyaltyRemoteDataSource.getLastMovements(loyaltyApiUrl)
    }

    suspend fun setIsLoyaltyRestaurant(isLoyalty: Boolean?) {
        loyaltyCacheDataSource.emitRestaurantIsLoyalty(isLoyalty)
    }

    fun getRestaurantIsLoyaltyFlow(): Flow<Boolean> {
        return loyaltyCacheDataSource.isLoyaltyRestaurantFlow()
    }

}
