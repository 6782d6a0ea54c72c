/*
 * Forwards deep links to and from the data source unchanged.
 */
package com.norvevex.mcdonalds.core_data.deeplink

import kotlinx.coroutines.flow.Flow

class DeeplinkRepository(
    private val deeplinkDataSource: DeeplinkDataSource
) {
    /**
     * The custom getter reads the source's current flow on each access.
     */
    val deeplinkFlow: Flow<String> get() = deeplinkDataSource.deepLinkFlow

    suspend fun emitDeeplink(deeplink: String) = deeplinkDataSource.emitDeeplink(deeplink)
}
