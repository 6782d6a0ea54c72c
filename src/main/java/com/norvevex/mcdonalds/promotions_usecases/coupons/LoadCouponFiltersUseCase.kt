/*
 * Exposes the repository's coupon filter categories as a Flow, so collectors receive each list of
 * CategoryKey that the repository emits.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import kotlinx.coroutines.flow.Flow

class LoadCouponFiltersUseCase(private val couponRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke(): Flow<List<CategoryKey>> {
        return couponRepository.getCouponFilter()
    }
}
