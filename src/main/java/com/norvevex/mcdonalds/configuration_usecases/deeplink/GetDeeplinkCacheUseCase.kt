/*
 * Reads the deeplink flag through the repository. The result is false until
 * SetDeeplinkCacheUseCase stores true, because DeeplinkCache starts false.
 */
package com.norvevex.mcdonalds.configuration_usecases.deeplink

import com.norvevex.mcdonalds.configuration_data.configuration.repository.DeeplinkCacheRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetDeeplinkCacheUseCase(private val repository: DeeplinkCacheRepository) : BaseUseCase() {

    operator fun invoke(): Boolean = repository.getIsDeeplinkOpened()
}
