/*
 * Contract pairing a flow of deep links with an emitter.
 */
package com.norvevex.mcdonalds.core_data.deeplink

import kotlinx.coroutines.flow.Flow

interface DeeplinkDataSource {
    val deepLinkFlow: Flow<String>

    suspend fun emitDeeplink(deeplink: String)
}
