/*
 * Asks the coupons repository to restore its filters from cache and returns nothing.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository

class RecoverFiltersInCacheUseCase(private val couponsRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke() {
        couponsRepository.recoverFiltersInCache()
    }
}
