/*
 * Exposes the repository's coupon filter categories as a Flow of CategoryKey lists, returning the
 * repository's flow without mapping, buffering or collecting it here.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey

import kotlinx.coroutines.flow.Flow

class LoadCouponFiltersUseCase(private val couponRepository: CouponsRepository): BaseUseCase() {

    operator fun invoke(): Flow<List<CategoryKey>> {
        return couponRepository.getCouponFilter()
    }

}
