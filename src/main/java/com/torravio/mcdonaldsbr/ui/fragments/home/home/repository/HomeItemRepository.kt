/*
 * Passes home rows straight through to the data source. Observing, emitting, reading and clearing
 * all go to the one HomeItemsCacheDataSource given at construction.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.repository

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.fragments.home.home.datasource.HomeItemsCacheDataSource
import kotlinx.coroutines.flow.Flow

class HomeItemRepository(private val homeItemCacheDataSource: HomeItemsCacheDataSource) {

    /**
     * This is a getter, so the flow is fetched from the data source on each access.
     */
    val homeItemsFlow: Flow<List<HomeDeliveryItem>> get() = homeItemCacheDataSource.homeItemFlow

    suspend fun emitHomeItems(homeItems: List<HomeDeliveryItem>) {
        homeItemCacheDataSource.emitHomeItems(homeItems)
    }

    fun getHomeItemsCache(): List<HomeDeliveryItem> {
        return homeItemCacheDataSource.getHomeItemsCache()
    }

    suspend fun clearHomeItems() {
        homeItemCacheDataSource.clearHomeItems()
    }
}
