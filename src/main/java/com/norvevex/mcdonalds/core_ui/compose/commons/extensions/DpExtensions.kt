/*
 * Flips a Dp's sign, e.g. 8.dp becomes -8.dp.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Dp.negative(): Dp {
    return (this.value * -1).dp
}
