/*
 * Writes the deeplink flag through the repository to the shared DeeplinkCache, where
 * GetDeeplinkCacheUseCase reads it back. The last write wins.
 */
package com.norvevex.mcdonalds.configuration_usecases.deeplink

import com.norvevex.mcdonalds.configuration_data.configuration.repository.DeeplinkCacheRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SetDeeplinkCacheUseCase(private val repository: DeeplinkCacheRepository) : BaseUseCase() {

    operator fun invoke(isOpened: Boolean) {
        repository.setIsDeeplinkOpened(isOpened)
    }
}
