/*
 * Sits in front of the loyalty remote and cache data sources. Configuration reads check the cache
 * first and refill it only after a successful fetch. Opt-in, points and movements always go
 * straight to the remote source. The restaurant loyalty flag is written and observed only through
 * the cache.
 */
package com.norvevex.mcdonalds.loyalty_data.loyalty.repository

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_data.configuration.LoyaltyCacheDataSource
import com.norvevex.mcdonalds.loyalty_data.loyalty.datasource.LoyaltyRemoteDataSource
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import kotlinx.coroutines.flow.Flow

class LoyaltyRepository(
    private val loyaltyRemoteDataSource: LoyaltyRemoteDataSource,
    private val loyaltyCacheDataSource: LoyaltyCacheDataSource
) {

    suspend fun getLoyaltyConfiguration(
        loyaltyUrl: String,
        forceUpdate: Boolean
    ): Either<Failure, LoyaltyConfiguration> {
        // Serve the cached configuration unless a refresh is forced
        val configuration = loyaltyCacheDataSource.getConfiguration()
        if (configuration != null && !forceUpdate)
            return configuration.right()
        // Reached on a cache miss or a forced update; if this fetch fails, any configuration
        // cached earlier stays in place.
        val configurationResponse = loyaltyRemoteDataSource.getConfiguration(
            loyaltyUrl
        )
        // Only a Right is cached, so the cast matches the check above; the response itself is
        // returned unchanged whether it succeeded or failed.
        if (configurationResponse.isRight())
            loyaltyCacheDataSource.setConfiguration(
                (configurationResponse as Either.Right).value
            )
        return configurationResponse
    }

    suspend fun optInCustomer(loyaltyUrl: String): Either<Failure, Unit> {
        return loyaltyRemoteDataSource.optInCustomer(loyaltyUrl)
    }

    suspend fun getUserPoints(
        loyaltyApiUrl: String,
        defaultNextExpirationDays: Int?,
        mcId: String?
    ): Either<Failure, LoyaltyUserPoints> {
        return loyaltyRemoteDataSource.getUserPoints(loyaltyApiUrl, defaultNextExpirationDays, mcId)
    }

    suspend fun getLastMovements(
        loyaltyApiUrl: String,
        pageNumber: Int,
        mcId: String?
    ): Either<Failure, LoyaltyLastMovementsPage> {
        return loyaltyRemoteDataSource.getLastMovements(loyaltyApiUrl, pageNumber, mcId)
    }

    /**
     * Null is forwarded as is rather than being turned into false, so callers must handle three
     * states.
     */
    suspend fun setIsLoyaltyRestaurant(isLoyalty: Boolean?) {
        loyaltyCacheDataSource.emitRestaurantIsLoyalty(isLoyalty)
    }

    fun getRestaurantIsLoyaltyFlow(): Flow<Boolean?> {
        return loyaltyCacheDataSource.isLoyaltyRestaurantFlow()
    }


}
