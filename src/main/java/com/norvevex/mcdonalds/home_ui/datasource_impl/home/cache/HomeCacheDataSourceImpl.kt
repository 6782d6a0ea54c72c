/*
 * Adapts a shared HomeCacheData holder to HomeCacheDataSource by forwarding every member to it, so
 * the cached Home and the content flow live in that holder.
 */
package com.norvevex.mcdonalds.home_ui.datasource_impl.home.cache

import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.cache.HomeCacheData
import com.norvevex.mcdonals.home_data.cache.home.datasource.HomeCacheDataSource
import kotlinx.coroutines.flow.Flow

class HomeCacheDataSourceImpl(
    private val homeCacheData: HomeCacheData
) : HomeCacheDataSource {

    override var home: Home
        get() = homeCacheData.home
        set(value){
            homeCacheData.home = value
        }

    override suspend fun clearCache() {
        // Clearing stores a default Home instead of null, so anyone reading home afterwards still
        // gets an object.
        home = Home()
    }

    override val homeContentFlow: Flow<HomeContent>
        get() = homeCacheData.homeContentFlow

    override suspend fun emitHomeContent(homeContent: HomeContent) {
        homeCacheData.emitHomeContent(homeContent)
    }

}
