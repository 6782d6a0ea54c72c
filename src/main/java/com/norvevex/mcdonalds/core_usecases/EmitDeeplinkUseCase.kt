/*
 * Forwards a deeplink string to the repository so that it can be emitted.
 */
package com.norvevex.mcdonalds.core_usecases

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository

class EmitDeeplinkUseCase(
    private val repository: DeeplinkRepository
) : BaseUseCase() {

    suspend operator fun invoke(deeplink: String?) {
        // A null deeplink is sent as an empty string, so the repository never gets null.
        repository.emitDeeplink(deeplink.orEmpty())
    }
}
