/*
 * Asks the coupons repository to uncheck the enabled chips and returns its Boolean result
 * unchanged.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository

class UncheckEnabledChipsUseCase(private val couponsRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke(): Boolean {
        return couponsRepository.uncheckEnabledChips()
    }
}
