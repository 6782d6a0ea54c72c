/*
 * Exposes the cart item count kept in MainHeaderCacheData as a Flow and pushes new counts into
 * that holder; it keeps no state of its own.
 */
package com.norvevex.mcdonalds.home_ui.datasource_impl.home.cache

import com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData
import com.norvevex.mcdonals.home_data.cache.home.datasource.header.MainHeaderCacheDataSource
import kotlinx.coroutines.flow.Flow

class MainHeaderCacheDataSourceImpl(
    private val mainHeaderCacheData: MainHeaderCacheData
) : MainHeaderCacheDataSource {

    override fun getCartAmountItems(): Flow<Int> = mainHeaderCacheData.cartAmountItems

    override suspend fun setCartItemsAmount(cartItemsAmount: Int) {
        mainHeaderCacheData.emitCartItemsAmount(cartItemsAmount)
    }
}
