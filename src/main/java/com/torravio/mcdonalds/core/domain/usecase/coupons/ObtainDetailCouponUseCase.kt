/*
 * Builds the detail of one coupon from the stored customer token and the country of the user
 * loaded for imHost, then asks the coupon repository to generate it. The caller sets the public
 * fields first; inside, the order is token, then user, then generation.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either
import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.CouponRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ObtainDetailCouponUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val databaseRepository: DatabaseRepository,
    private val newUserRepository: UserRepository
) : UseCase<Failure, CouponGenerated>() {

    var imHost: String = ""
    var currentCouponId: String? = null
    var selectedRestaurant: String? = null
    var isInformative: Boolean = false
    var cacheableHost: Boolean = false

    override fun call(): Either<Failure, CouponGenerated> = runBlocking { callSuspended() }

    override suspend fun callSuspended(): Either<Failure, CouponGenerated> {
        return try {
            // Without a coupon id the call fails at once, before any repository is queried.
            val couponId = currentCouponId ?: return Either.Left(Failure.GenericFailure())

            val customerTokenResult = databaseRepository.retrieveTokensFromDb()
            // A failed or empty token lookup goes on with an empty token rather than failing.
            val customerToken = customerTokenResult.orNull()?.customerToken ?: ""

            val userResult = newUserRepository.retrieveUser (imHost)
            val user = userResult.orNull()
            // A missing user leaves the country null, which is sent below as an empty string.
            val country = user?.country

            couponRepository.generateCouponV3(
                couponId, selectedRestaurant, cacheableHost, country ?: "",
                customerToken, isInformative
            )
        } catch (e: Exception) {
            // Any exception from the three lookups becomes a generic failure, with no stack trace
            // printed.
            Either.Left(Failure.GenericFailure())
        }
    }
}
