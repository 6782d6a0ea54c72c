/*
 * Cache contract for the header's cart item count: a readable stream plus a setter.
 */
package com.norvevex.mcdonals.home_data.cache.home.datasource.header

import kotlinx.coroutines.flow.Flow

interface MainHeaderCacheDataSource {

  fun getCartAmountItems(): Flow<Int>
  suspend fun setCartItemsAmount(cartItemsAmount: Int)
}
