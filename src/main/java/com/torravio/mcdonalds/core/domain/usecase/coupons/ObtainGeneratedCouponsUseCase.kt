/*
 * Fetches the generated coupons through the coupon repository, sending a customer token read from
 * the local database. Callers set forceUpdate and noCacheHeader before calling callSuspended,
 * which reads them at call time and passes them on to the repository.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either
import arrow.core.left
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.CouponRepository
import javax.inject.Inject

class ObtainGeneratedCouponsUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val databaseRepository: DatabaseRepository
) : UseCase<Failure, List<CouponGenerated>>() {

    var forceUpdate = false
    var noCacheHeader = false

    var configuration = Configuration()

    /**
     * The synchronous call never reaches the repositories and always returns a GenericFailure.
     */
    public override fun call(): Either<Failure, List<CouponGenerated>> = Either.Left(Failure.GenericFailure())

    public override suspend fun callSuspended(): Either<Failure, List<CouponGenerated>> {
        return try {
            val tokens = databaseRepository.retrieveTokensFromDb().orNull()
            // If the tokens can't be read (orNull turns a Left into null) or hold no customer
            // token, an empty token is sent instead of stopping.
            val customerToken = tokens?.customerToken ?: ""

            couponRepository.retrieveGeneratedCouponsV3(
                forceUpdate = forceUpdate,
                customerAccessTokenMcDonalds = customerToken,
                noCacheHeader = noCacheHeader
            )
        } catch (e: Exception) {
            // An exception from either repository becomes a plain GenericFailure, so its cause is
            // not passed on.
            Failure.GenericFailure().left()
        }
    }
}
