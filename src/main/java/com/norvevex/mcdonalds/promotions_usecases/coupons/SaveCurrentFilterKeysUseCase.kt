/*
 * Asks the coupons repository to store its current filter keys in cache and returns nothing.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository

class SaveCurrentFilterKeysUseCase(private val couponsRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke() {
        couponsRepository.saveCurrentFilterKeysInCache()
    }
}
