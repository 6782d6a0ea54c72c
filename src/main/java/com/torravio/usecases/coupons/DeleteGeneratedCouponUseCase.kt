/*
 * Deletes a generated coupon through the coupons repository using the stored customer token, and
 * turns any thrown exception into a generic failure.
 */
package com.torravio.usecases.coupons

import arrow.core.Either
import arrow.core.left

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository

class DeleteGeneratedCouponUseCase(
    private val authRepository: AuthRepository,
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    suspend operator fun invoke(couponId: String): Either<Failure, Unit> {
        return try {
            // If the token read fails or holds no customer token, an empty string is sent and the
            // delete is still attempted.
            val token = authRepository.retrieveTokensFromDb()
                .getOrNull()
                ?.customerToken ?: ""
            couponsRepository.deleteGeneratedCoupon(couponId, token)

        } catch (e: Exception) {
            // Exceptions from either repository become a Left GenericFailure, and their detail is
            // dropped.
            Failure.GenericFailure().left()
        }
    }
}
