/*
 * Returns the original campaign list filtered by chip exactly as the coupons repository supplies
 * it, through a plain synchronous call.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class GetOriginalCampaignListFilteredByChipsUseCase(
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    operator fun invoke(): List<Campaign> {
        return couponsRepository.getOriginalCampaignFilteredByChip()
    }
}
