/*
 * Asks the coupons repository to recover filters from its cache; the call takes no input and
 * returns nothing.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class RecoverFiltersInCacheUseCase(
    private val couponsRepository: CouponsRepository
) : BaseUseCase() {

    operator fun invoke() {
        couponsRepository.recoverFiltersInCache()
    }
}
