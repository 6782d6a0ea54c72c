/*
 * Collects the cart item count flow and writes each count into header state.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

internal class LoadCartAmountAction(
    private val viewModel: MainHeaderViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the count flow completes, so the caller's coroutine stays busy meanwhile.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getCartAmountItems.invoke().collect { items ->
            viewModel.updateState { copy(cartItemsAmount = items) }
        }
}
