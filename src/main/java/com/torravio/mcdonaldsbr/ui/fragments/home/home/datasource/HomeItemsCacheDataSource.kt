/*
 * Contract for the store of home rows: a flow to observe them, a suspending emit and clear, and a
 * synchronous read of the cached list.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.datasource

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import kotlinx.coroutines.flow.Flow

interface HomeItemsCacheDataSource {
    val homeItemFlow: Flow<List<HomeDeliveryItem>>
    suspend fun emitHomeItems(homeItems: List<HomeDeliveryItem>)
    fun getHomeItemsCache(): List<HomeDeliveryItem>
    suspend fun clearHomeItems()
}
