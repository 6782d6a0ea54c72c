/*
 * Lists the customer's generated coupons. It reads the stored customer token, then passes that
 * token with the forceUpdate flag to the coupons repository and returns the repository's Either.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository

class GetGeneratedCouponsUseCase(
    private val databaseRepository: AuthRepository,
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {
    @Suppress("MemberVisibilityCanBePrivate")
    suspend operator fun invoke(
        forceUpdate: Boolean = false
    ): Either<Failure, List<CouponGenerated>> {
        return try {
            // If the token lookup fails or holds no token, an empty string is used instead of
            // returning a Failure.
            val customerToken = databaseRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()
            couponsRepository.getGeneratedCoupons(forceUpdate, customerToken)
        } catch (ex: Exception) {
            Failure.GenericFailure().left()
        }
    }
}
