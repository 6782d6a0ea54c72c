/*
 * Forwards a filtered campaign list, which may be null, to the repository for saving, with
 * isPredictive defaulting to false and filter defaulting to emptyString().
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class SaveFilteredCampaignsUseCase(private val couponsRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke(filteredCampaignList: List<Campaign>?, isPredictive: Boolean = false, filter: String = emptyString()) {
        couponsRepository.saveFilteredCampaigns(filteredCampaignList, isPredictive, filter)
    }
}
