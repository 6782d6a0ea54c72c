/*
 * Declares the remote loyalty calls: configuration fetch, customer opt-in, user points and paged
 * movement history. Each suspends and returns either a Failure on the left or the result on the
 * right of an Either.
 */
package com.norvevex.mcdonalds.loyalty_data.loyalty.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints

interface LoyaltyRemoteDataSource {
    suspend fun getConfiguration(loyaltyUrl: String): Either<Failure, LoyaltyConfiguration>
    suspend fun optInCustomer(loyaltyUrl: String): Either<Failure, Unit>

    /**
     * LoyaltyRepository passes its defaultNextExpirationDays argument here unchanged.
     */
    suspend fun getUserPoints(
        loyaltyUrl: String,
        nextExpirationDate: Int?,
        mcId: String?
    ): Either<Failure, LoyaltyUserPoints>

    suspend fun getLastMovements(
        loyaltyApiUrl: String,
        pageNumber: Int,
        mcId: String?
    ): Either<Failure, LoyaltyLastMovementsPage>
}
