/*
 * Fetches one coupon campaign by id from the coupon repository, using the session country from
 * preferences, and turns any thrown exception into a generic failure. Callers set the public
 * fields before calling either call or callSuspended.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.CouponRepository
import com.torravio.mcdonalds.core.settings.Preferences
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class GetCampaignByIdUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val preferences: Preferences
) : UseCase<Failure, CouponGenerated>() {

    var imHost: String = ""
    /**
     * campaignId, forceCloud and cacheableHost are read only when the call runs and go straight to
     * the repository, so set them before each call.
     */
    var campaignId: String = ""
    var cacheableHost: Boolean = false
    var forceCloud: Boolean = false

    /**
     * The blocking variant runs the non-blocking one on the calling thread.
     */
    override fun call(): Either<Failure, CouponGenerated> = runBlocking { callSuspended() }

    override suspend fun callSuspended(): Either<Failure, CouponGenerated> {
        return try {
            // A null session country is sent as an empty string.
            couponRepository.retrieveCouponById(
                campaignId,
                preferences.sessionCountry ?: "",
                forceCloud,
                cacheableHost
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return Either.Left(Failure.GenericFailure())
        }
    }
}
