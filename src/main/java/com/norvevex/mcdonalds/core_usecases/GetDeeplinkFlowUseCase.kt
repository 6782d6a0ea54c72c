/*
 * Exposes the repository's deeplink stream as a Flow of strings, unchanged and unfiltered.
 */
package com.norvevex.mcdonalds.core_usecases

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository
import kotlinx.coroutines.flow.Flow

class GetDeeplinkFlowUseCase(
    private val repository: DeeplinkRepository
) : BaseUseCase() {
    operator fun invoke(): Flow<String> = repository.deeplinkFlow
}
