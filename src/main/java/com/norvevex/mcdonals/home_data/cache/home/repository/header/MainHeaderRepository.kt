/*
 * Thin pass-through to the header cache source, used to read the cart item count stream and to set
 * the count.
 */
package com.norvevex.mcdonals.home_data.cache.home.repository.header

import com.norvevex.mcdonals.home_data.cache.home.datasource.header.MainHeaderCacheDataSource

class MainHeaderRepository(
  private val mainHeaderCacheDataSource: MainHeaderCacheDataSource
) {

  fun getCartAmountItems() = mainHeaderCacheDataSource.getCartAmountItems()
  suspend fun setCartItemsAmount(cartItemsAmount: Int) =
    mainHeaderCacheDataSource.setCartItemsAmount(cartItemsAmount)
}
