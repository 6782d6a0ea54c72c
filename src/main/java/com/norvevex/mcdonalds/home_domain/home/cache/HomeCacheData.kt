/*
 * Keeps the cached Home in a mutable property and passes HomeContent to collectors through a
 * shared flow that is exposed read-only.
 */
package com.norvevex.mcdonalds.home_domain.home.cache

import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_domain.home.Home
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * equals, hashCode and copy use only home, and each copy gets its own new flow.
 */
data class HomeCacheData(
    var home: Home = Home()
) {
    /**
     * With no replay or buffer, emit waits for active collectors, and content emitted while none
     * are collecting is dropped.
     */
    private val _homeContentFlow = MutableSharedFlow<HomeContent>()
    val homeContentFlow: Flow<HomeContent>
        get() = _homeContentFlow

    // Null content is ignored and not emitted.
    suspend fun emitHomeContent(homeContent: HomeContent?) {
        homeContent?.let {
            _homeContentFlow.emit(it)
        }
    }
}
