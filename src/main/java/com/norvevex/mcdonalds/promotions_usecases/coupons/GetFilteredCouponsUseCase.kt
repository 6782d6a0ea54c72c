/*
 * Synchronously returns the filtered campaigns held in the coupons repository's cache, or null if
 * the repository gives null. It reads no token and does no error wrapping.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class GetFilteredCouponsUseCase(
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {
    @Suppress("MemberVisibilityCanBePrivate")
    operator fun invoke(
    ): List<Campaign>? {
        return couponsRepository.getFilteredCouponsFromCache()
    }
}
