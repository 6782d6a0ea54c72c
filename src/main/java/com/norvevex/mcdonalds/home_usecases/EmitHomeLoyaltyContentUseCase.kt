/*
 * Hands a given HomeContent to the home repository's emitHomeContent and returns nothing, so any
 * visible effect depends on that repository.
 */
package com.norvevex.mcdonalds.home_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonals.home_data.cache.home.repository.HomeRepository

class EmitHomeLoyaltyContentUseCase(private val homeRepository: HomeRepository): BaseUseCase() {

    suspend operator fun invoke(homeContent: HomeContent){
        homeRepository.emitHomeContent(homeContent)
    }

}
