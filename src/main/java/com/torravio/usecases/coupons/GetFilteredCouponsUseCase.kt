/*
 * Returns the campaign list held in the coupons repository's filtered cache, through a plain
 * synchronous read with no error wrapping.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign

class GetFilteredCouponsUseCase(
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    operator fun invoke(): List<Campaign> {
        return couponsRepository.getFilteredCouponsFromCache()
    }
}
