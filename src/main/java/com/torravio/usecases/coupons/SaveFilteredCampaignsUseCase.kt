/*
 * Forwards a filtered campaign list, with a predictive flag and a filter string, to the coupons
 * repository for saving.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class SaveFilteredCampaignsUseCase(
    private val couponsRepository: CouponsRepository
): BaseUseCase() {

    /**
     * The defaults let callers pass only the list, which sends false and an empty filter.
     */
    operator fun invoke(
        filteredCampaignList: List<Campaign>,
        isPredictive: Boolean = false,
        filter: String = ""
    ) {
        couponsRepository.saveFilteredCampaigns(
            filteredCampaignList,
            isPredictive,
            filter
        )
    }
}
