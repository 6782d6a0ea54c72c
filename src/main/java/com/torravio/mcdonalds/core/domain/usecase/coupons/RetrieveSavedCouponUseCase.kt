/*
 * Looks up a saved coupon by its code and id through the coupon repository, attaching the stored
 * customer token. Only the suspending path does the lookup; the blocking path returns a generic
 * failure.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.CouponRepository
import javax.inject.Inject

class RetrieveSavedCouponUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val newUserRepository: UserRepository,
    private val databaseRepository: DatabaseRepository
) : UseCase<Failure, CouponGenerated>() {

    var couponCode: String = ""
    var couponId: String = ""
    var configuration: Configuration = Configuration()

    /**
     * The blocking variant never reaches the repositories, so callers must use callSuspended to
     * get a coupon.
     */
    override fun call(): Either<Failure, CouponGenerated> {
        return Either.Left(Failure.GenericFailure())
    }

    override suspend fun callSuspended(): Either<Failure, CouponGenerated> {
        return try {
            val customerTokenResult = databaseRepository.retrieveTokensFromDb()
            // A missing token is replaced with an empty string and the lookup still runs.
            val customerToken = customerTokenResult.orNull()?.customerToken ?: ""

           couponRepository.retrieveCouponByCodeV3(couponCode, customerToken, couponId)

        } catch (e: Exception) {
            // Exceptions from either repository become a generic failure.
            Either.Left(Failure.GenericFailure())
        }
    }
}
