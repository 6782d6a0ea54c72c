/*
 * Asks the coupon repository for the updated coupon list tied to couponCode, using the stored
 * user's country and customer token. couponCode must be set before callSuspended runs. The
 * blocking call does no work and always returns GenericFailure.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.failure.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.CouponRepository
import javax.inject.Inject

class DeleteCouponUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val newUserRepository: UserRepository,
    private val databaseRepository: DatabaseRepository
) : UseCase<Failure, List<CouponGenerated>>() {

    var couponCode: String = ""

    override fun call(): Either<Failure, List<CouponGenerated>> {
        return Failure.GenericFailure().left()
    }

    override suspend fun callSuspended(): Either<Failure, List<CouponGenerated>> {
        // A failed user lookup and a failed coupon request both become GenericFailure, so callers
        // can't tell them apart.
        return newUserRepository.retrieveUser().fold(
            { Failure.GenericFailure().left() }, { user ->
                val tokens = databaseRepository.retrieveTokensFromDb().orNull()
                couponRepository.retrieveUpdatedCouponsV3(
                    couponCode,
                    user.country,
                    tokens?.customerToken ?: ""
                ).fold({
                    Failure.GenericFailure().left()
                }, {
                    // The repository's list is returned unchanged.
                    it.right()
                })
            }
        )
    }
}
