/*
 * Returns how many coupons to show by counting distinct campaign ids in the cached filtered list
 * or, failing that, in the cached origin list.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.extensions.isEmpty

class GetNumberOfCouponsFilteredUseCase(private val couponsRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke(): Int {
        val filteredCoupons = couponsRepository.getFilteredCouponsFromCache()
        // Only a null filtered list falls back to the origin count; an empty one returns 0.
        return filteredCoupons?.distinctBy { it.id }?.size ?: (getNonFilteredNumberOfCoupons())
    }

    private fun getNonFilteredNumberOfCoupons(): Int {
        val host = couponsRepository.getOriginCouponsListWithoutAdManagerFromCache()
        // Duplicates are removed before the visibility test, so each id is judged by its first
        // occurrence.
        return host.distinctBy { it.id }.filter {
            it.visible && !it.isEmpty()
        }.size
    }
}
