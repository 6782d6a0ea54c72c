/*
 * Keeps the latest cart item count, starting at 0, as a read-only Flow; re-emitting an equal count
 * does not notify collectors.
 */
package com.norvevex.mcdonalds.home_domain.header

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MainHeaderCacheData {

    private val _cartAmountItems = MutableStateFlow(0)
    val cartAmountItems : Flow<Int> = _cartAmountItems

    suspend fun emitCartItemsAmount(cartItemsAmount: Int){
        _cartAmountItems.emit(cartItemsAmount)
    }

}
