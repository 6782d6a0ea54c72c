/*
 * Looks up one campaign through the coupon repository; a successful result may still hold null.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.CouponRepository

import javax.inject.Inject

class GetCampaignByCampaignIdUseCase @Inject constructor(
    private val couponRepository: CouponRepository
) : UseCase<Failure, Campaign?>() {

    /**
     * Both fields are mutable inputs to set before call(). campaignId defaults to empty and
     * cacheableHost to false, and both go straight to the repository.
     */
    var cacheableHost = false
    var campaignId = ""

    override fun call(): Either<Failure, Campaign?> {
        return couponRepository.retrieveCampaignByCampaignId(campaignId, cacheableHost)
    }
}
