/*
 * Wraps screen content in the app's MainTheme inside a box that fills the available space and
 * stacks its children from the top-left corner; the two functions differ only in the backdrop
 * colour.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun BaseScaffold(
    content: @Composable
    () -> Unit,
) {
    // The theme encloses the box, so the content reads the themed values.
    MainTheme {
        Box(
            modifier = Modifier
                .background(white)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * Uses a transparent backdrop, so the box paints no fill behind the dialog content.
 */
@Composable
fun BaseDialogScaffold(
    content: @Composable
    () -> Unit,
) {
    MainTheme {
        Box(
            modifier = Modifier
                .background(transparent)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
