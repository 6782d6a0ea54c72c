/*
 * Writes a new cart item count into MainHeaderRepository; as a suspend operator it is called from
 * a coroutine, as in useCase(3).
 */
package com.norvevex.mcdonalds.home_usecases.header

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.header.MainHeaderRepository

class SetCartItemsAmountCacheUseCase(private val mainHeaderRepository: MainHeaderRepository) : BaseUseCase() {

    suspend operator fun invoke(cartAmountItems: Int) {
        this.mainHeaderRepository.setCartItemsAmount(cartAmountItems)
    }

}
