/*
 * Tells the coupons repository to store its current filter keys in cache, with no arguments and no
 * returned value.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SaveCurrentFilterKeysUseCase(private val couponsRepository: CouponsRepository): BaseUseCase() {

    operator fun invoke(){
        couponsRepository.saveCurrentFilterKeysInCache()
    }
}
