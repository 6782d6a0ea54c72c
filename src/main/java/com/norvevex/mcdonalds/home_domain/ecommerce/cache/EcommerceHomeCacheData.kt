/*
 * Relays non-null home content to collectors through a shared flow, exposed read-only.
 */
package com.norvevex.mcdonalds.home_domain.ecommerce.cache

import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class EcommerceHomeCacheData {
    /**
     * With no replay and no buffer, a value emitted while nobody collects is lost, and emit
     * suspends until every active collector has received it.
     */
    private val _homeContentFlow = MutableSharedFlow<HomeContent>()
    val homeContentFlow: Flow<HomeContent> get() = _homeContentFlow

    // Función para emitir datos, posiblemente nulos
    suspend fun emitHomeContent(homeContent: HomeContent?) {
        homeContent?.let {
            _homeContentFlow.emit(it)
        }
    }
}
