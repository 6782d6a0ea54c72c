/*
 * Three composable wrappers that put screen content inside MainTheme. BaseScaffold adds a toolbar
 * built from the config, picks a white or transparent background, pads the content below the bar
 * and can overlay a loading spinner. BaseWrapContentScaffold gives a white, content-sized box with
 * no toolbar, and BaseDialogScaffold gives a toolbar scaffold with the default background.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BackGroundColorScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarFactory
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig

@Composable
fun BaseScaffold(
    config: WindowComposeBarConfig = WindowComposeBarConfig.NoBars,
    scaffold: BackGroundColorScaffold = BackGroundColorScaffold.SOLID,
    isLoading: Boolean = false,
    content: @Composable () -> Unit
) {
    MainTheme {
        // SOLID paints both the Scaffold and the inner Box white. Any other enum value makes both
        // transparent, so whatever is behind the screen shows through.
        Scaffold(
            topBar = {
                ToolbarFactory.Toolbar(config)
            },
            backgroundColor = if (scaffold == BackGroundColorScaffold.SOLID) white else transparent
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(if (scaffold == BackGroundColorScaffold.SOLID) white else transparent)
            ) {
                // Content is composed before the spinner, so the Box stacks the spinner above it.
                content()
                // Loading indicator drawn on top of the content
                if (isLoading) {
                    // Centered within the padded Box, which puts it in the area below the toolbar.
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}

@Composable
fun BaseWrapContentScaffold(
    content: @Composable () -> Unit
) {
    MainTheme {
        // There is no fill modifier, so the white box takes its size from the content, not the
        // screen.
        Box(
            modifier = Modifier
                .background(
                    color = white
                )
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke()
        }

    }
}

@Composable
fun BaseDialogScaffold(
    config: WindowComposeBarConfig = WindowComposeBarConfig.NoBars,
    content: @Composable () -> Unit
) {
    MainTheme {
        Scaffold(
            topBar = {
                ToolbarFactory.Toolbar(config)
            }
        ) {
            // Unlike BaseScaffold, the padding values the Scaffold passes in are not applied to
            // the content.
            content()
        }
    }
}
