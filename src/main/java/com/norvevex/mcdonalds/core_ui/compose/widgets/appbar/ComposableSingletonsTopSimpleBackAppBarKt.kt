/*
 * Keeps two composable lambdas as fixed singleton values: one shows TopSimpleBackAppBar titled
 * "Menu" with a back handler that does nothing, the other shows an empty Box.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsTopSimpleBackAppBarKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        TopSimpleBackAppBar("Menu", onBackClick = {})
    }

    /**
     * Padding is applied after fillMaxSize, so the box first takes all available space and then
     * insets its content by the PaddingValues it receives.
     */
    internal val `lambda-2`: @Composable (PaddingValues) -> Unit = {
        Box(Modifier.fillMaxSize().padding(it))
    }
}
