/*
 * Deletes a generated coupon for the signed-in customer. It reads the stored customer token, then
 * passes that token with the coupon id to the coupons repository and returns the repository's
 * result unchanged.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository

/** Elimina un cupón generado. Si se produce una excepción devuelve left con un GenericFailure. */
class DeleteGeneratedCouponUseCase(
    private val authRepository: AuthRepository,
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    @Suppress("MemberVisibilityCanBePrivate")
    suspend operator fun invoke(couponId: String): Either<Failure, Unit> {
        return try {
            // If the token lookup fails or holds no token, an empty string is used instead, so the
            // delete call still goes ahead.
            val customerToken = authRepository.retrieveTokensFromDb().getOrNull()?.customerToken.orEmpty()
            couponsRepository.deleteGeneratedCoupon(couponId, customerToken)
        } catch (ex: Exception) {
            Failure.GenericFailure().left()
        }
    }
}
