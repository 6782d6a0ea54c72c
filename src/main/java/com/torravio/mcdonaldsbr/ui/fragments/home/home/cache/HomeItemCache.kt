/*
 * Keeps the last home item list and sends each new list to current collectors through a shared
 * flow that replays nothing to new collectors.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.cache

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class HomeItemCache constructor(var homeItemsCache: List<HomeDeliveryItem> = listOf()) {
    /**
     * Once three items are buffered for slow collectors, new emissions are dropped instead of
     * suspending.
     */
    private val _homeItemsFlow = MutableSharedFlow<List<HomeDeliveryItem>>(
        extraBufferCapacity = 3,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    val homeItemsFlow: Flow<List<HomeDeliveryItem>>
        get() = _homeItemsFlow

    suspend fun clear() {
        homeItemsCache = listOf()
        _homeItemsFlow.emit(listOf())
    }

    /**
     * A null list is ignored. A list is emitted before it is stored.
     */
    suspend fun emitHomeItems(homeItems: List<HomeDeliveryItem>?) {
        homeItems?.let {
            _homeItemsFlow.emit(it)
            homeItemsCache = it
        }
    }
}
