/*
 * Keeps three composable lambdas as fixed singleton values: an empty one, a TopSimpleDismissAppBar
 * whose dismiss handler does nothing, and an empty Box.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsTopSimpleDismissAppBarKt {

    /**
     * Invoking this lambda emits no UI at all.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {
        TopSimpleDismissAppBar(onDismissClick = {})
    }

    /**
     * Padding is applied after fillMaxSize, so the box fills the space and then insets by the
     * received PaddingValues.
     */
    internal val `lambda-3`: @Composable (PaddingValues) -> Unit = {
        Box(Modifier.fillMaxSize().padding(it))
    }
}
