/*
 * Implements the home rows store by handing each call to the one HomeItemCache given at
 * construction. The flow, emit, read and clear therefore all act on that same cache.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.datasource

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.fragments.home.home.cache.HomeItemCache
import kotlinx.coroutines.flow.Flow

class HomeItemsCacheDataSourceImpl(
    private val homeItemCache: HomeItemCache
) : HomeItemsCacheDataSource {

    /**
     * This is a getter, so each read returns the cache's current flow property.
     */
    override val homeItemFlow: Flow<List<HomeDeliveryItem>> get() = homeItemCache.homeItemsFlow

    override suspend fun emitHomeItems(homeItems: List<HomeDeliveryItem>) {
        homeItemCache.emitHomeItems(homeItems)
    }

    override fun getHomeItemsCache(): List<HomeDeliveryItem> = homeItemCache.homeItemsCache

    override suspend fun clearHomeItems() {
        homeItemCache.clear()
    }
}
