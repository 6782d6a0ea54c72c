/*
 * Holds composable lambdas that draw the bag-cart button and its item-count chip with a fixed
 * count of 99 and a no-op click.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.header

import androidx.compose.runtime.Composable

object `ComposableSingletons$BagCartComposableKt` {
    internal var lambda_1: @Composable () -> Unit = {
        BagCartComposable(
            itemsAmount = 99,
            onClick = {},
        )
    }
    internal var lambda_2: @Composable () -> Unit = {
        CartItemsAmountChip(
            itemsAmount = 99,
        )
    }
}
