/*
 * Returns the original campaign list filtered by the selected chips, read straight from the
 * coupons repository with no further processing.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class GetOriginalCampaignListFilteredByChipsUseCase(private val couponsRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke(): List<Campaign> {
        return couponsRepository.getOriginalCampaignFilteredByChip()
    }
}
