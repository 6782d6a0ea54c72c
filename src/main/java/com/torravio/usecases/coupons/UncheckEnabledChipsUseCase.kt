/*
 * Unchecks enabled chips through the coupons repository and returns the Boolean that the
 * repository call reports.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class UncheckEnabledChipsUseCase(
    private val couponsRepository: CouponsRepository
): BaseUseCase() {

    operator fun invoke(): Boolean {
        return couponsRepository.uncheckEnabledChips()
    }
}
