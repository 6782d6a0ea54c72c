/*
 * Loads the customer's generated coupons from the coupons repository using the stored customer
 * token, and wraps any thrown exception as a generic failure.
 */
package com.torravio.usecases.coupons

import arrow.core.Either
import arrow.core.left

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository

class GetGeneratedCouponsUseCase(
    private val databaseRepository: AuthRepository,
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    /**
     * forceUpdate defaults to false and is passed to the repository unchanged.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, List<CouponGenerated>> {
       return try {
            // If no token is stored or the read fails, the repository is called with an empty
            // string.
            val token = databaseRepository.retrieveTokensFromDb()
                .getOrNull()
                ?.customerToken ?: ""
            couponsRepository.getGeneratedCoupons(forceUpdate, token)
        } catch (e: Exception) {
            // Exceptions from either repository become a Left GenericFailure.
            Failure.GenericFailure().left()
        }
    }
}
