/*
 * Returns the coupon set for the user's country, narrowed to campaigns near the given point that
 * have not expired. The repository result is folded: a failure passes through, and a success is
 * filtered by DistanceUtil and then by expiration date.
 */
package com.torravio.mcdonalds.domain.usecase.coupons

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.domain.entities.coupons.Coupon
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.DistanceUtil

import java.util.Calendar

import javax.inject.Inject

class ObtainAllCouponsUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val distanceUtil: DistanceUtil
) : UseCase<Failure, Coupon>() {

    var user: User? = null
    var point: Point = Point(0.0, 0.0)

    /**
     * Captured once when the instance is built, so every call compares expiration dates against
     * that moment, not the time of the call.
     */
    private val currentTime = Calendar.getInstance().time

    override fun call(): Either<Failure, Coupon> {
        // A null user returns ErrorMissingParameters straight away and the repository is never
        // called.
        return user?.let { user ->
            couponRepository.retrieveCoupons(user.country, point).fold(::onError,
                    {
                        val allCampaigns = distanceUtil.checkCampaignsWithinUserLocation(it, point)
                        val finalCampaigns = allCampaigns.campaignList.filter { !campaignExpired(it) }
                        Right(Coupon(allCampaigns.country, finalCampaigns))
                    })
        } ?: return Left(Failure.ErrorMissingParameters("user is null"))
    }

    private fun onError(failure: Failure): Either<Failure, Coupon> {
        return Left(failure)
    }

    private fun campaignExpired(campaign: Campaign): Boolean {
        // Uses a strict before check, so a campaign that expires exactly at currentTime counts as
        // not expired and is kept.
        return campaign.expirationDate.before(currentTime)
    }

}
