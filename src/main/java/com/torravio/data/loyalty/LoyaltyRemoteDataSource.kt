/*
 * Declares the network calls for loyalty, which fetch the configuration, opt a customer in, and
 * read the user's points and latest movements, each giving either a Failure or the result.
 */
package com.torravio.data.loyalty

import arrow.core.Either

import com.torravio.domain.loyalty.LoyaltyConfiguration
import com.torravio.domain.loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints

interface LoyaltyRemoteDataSource {
    suspend fun getConfiguration(loyaltyUrl: String): Either<Failure, LoyaltyConfiguration>
    /**
     * Success carries Unit, so callers learn only whether the opt-in failed.
     */
    suspend fun optInCustomer(loyaltyUrl: String): Either<Failure, Unit>
    suspend fun getUserPoints(loyaltyUrl: String): Either<Failure, LoyaltyUserPoints>
    suspend fun getLastMovements(loyaltyApiUrl: String): Either<Failure, LoyaltyLastMovementsPage>
}
