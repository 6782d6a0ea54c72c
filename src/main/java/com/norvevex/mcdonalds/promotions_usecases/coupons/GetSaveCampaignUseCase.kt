/*
 * Looks up a saved coupon by its campaign code and returns the repository's Either unchanged, with
 * a Failure on the left or the CouponGenerated on the right.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.CouponGenerated

class GetSaveCampaignUseCase(private val couponsRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke(campaignCode: String): Either<Failure, CouponGenerated> {
        return couponsRepository.retrieveCouponSavedByCode(campaignCode)
    }
}
