/*
 * Cache contract: a mutable home that the repository reads and overwrites, plus a home content
 * stream, an emit call and a clear call.
 */
package com.norvevex.mcdonals.home_data.cache.home.datasource

import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_domain.home.Home
import kotlinx.coroutines.flow.Flow

interface HomeCacheDataSource {

  var home: Home
  val homeContentFlow: Flow<HomeContent>

  suspend fun emitHomeContent(homeContent: HomeContent)

  suspend fun clearCache()
}
