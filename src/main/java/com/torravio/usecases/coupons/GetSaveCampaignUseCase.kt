/*
 * Looks up a saved coupon by campaign code, handing the code straight to the coupons repository
 * and returning its Either of failure or generated coupon unchanged.
 */
package com.torravio.usecases.coupons

import arrow.core.Either

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class GetSaveCampaignUseCase(
    private val couponsRepository: CouponsRepository
): BaseUseCase() {
    operator fun invoke(campaignCode: String): Either<Failure, CouponGenerated> =
        couponsRepository.retrieveCouponSavedByCode(campaignCode)
}
