/*
 * Exposes the cached cart item count as a Flow by delegating straight to MainHeaderRepository,
 * adding no transformation of its own.
 */
package com.norvevex.mcdonalds.home_usecases.header

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.header.MainHeaderRepository
import kotlinx.coroutines.flow.Flow

class GetCartItemsAmountCacheUseCase(private val mainHeaderRepository: MainHeaderRepository): BaseUseCase() {

    operator fun invoke(): Flow<Int> = this.mainHeaderRepository.getCartAmountItems()

}
