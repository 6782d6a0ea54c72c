/*
 * Counts the coupons to show. When the filtered cache is present, it counts that cache by distinct
 * id. Otherwise it counts the origin list without ad-manager entries, deduplicated and kept to
 * visible, non-empty campaigns.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.extensions.isEmpty

class GetNumberOfCouponsFilteredUseCase(
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    operator fun invoke(): Int {
        // The cache is typed nullable, so only null falls back to the unfiltered count. An empty
        // list counts as 0.
        val couponsFilteredFromCache: List<Campaign>? = couponsRepository.getFilteredCouponsFromCache()
        return couponsFilteredFromCache
            ?.distinctBy { it.id }
            ?.size ?: getNonFilteredNumberOfCoupons()
    }

    private fun getNonFilteredNumberOfCoupons(): Int {
        // Deduplication runs before filtering, so the first campaign with a given id decides
        // whether that id is counted.
        return couponsRepository.getOriginCouponsListWithoutAdManagerFromCache()
            .distinctBy { it.id }
            .filter { it.visible && !it.isEmpty() }
            .size
    }
}
