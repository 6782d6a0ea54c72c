/*
 * Passes the given home content unchanged to the repository's emitHomeContent and suspends until
 * that call returns, with no checks or conversion of its own.
 */
package com.norvevex.mcdonalds.home_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

class EmitHomeContentUseCase(
    private val homeRepository: HomeRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        homeContent: HomeContent,
    ) {
        homeRepository.emitHomeContent(
            homeContent
        )
    }
}
