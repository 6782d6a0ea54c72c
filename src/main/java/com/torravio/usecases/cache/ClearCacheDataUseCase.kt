/*
 * Use case that clears cached data by handing the call to the home repository; it keeps no state
 * itself.
 */
package com.torravio.usecases.cache

import com.torravio.data.middleware.repository.HomeRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearCacheDataUseCase(
    private val homeRepository: HomeRepository
) : BaseUseCase() {

    suspend operator fun invoke() {
        homeRepository.clearCacheData()
    }

}
