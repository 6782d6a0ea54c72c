package com.norvevex.mcdonalds.core_ui.compose.widgets.appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen10
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent

/**
 * @param icon
 * back icon button in the top left
 * @param colorTint
 * icon tint
 * @param backgroundColor
 * background appbar color
 * @param paddingTop
 * top padding of the app bar
 */
data class TopSimpleDismissAppBarConfiguration(
    val icon: Int = R.drawable.n_ic_close,
    val colorTint: @Composable () -> Color = { black },
    val backgroundColor: @Composable () -> Color = { transparent },
    val paddingTop: @Composable () -> Dp = { dimen10 },
    val tag: Any? = null,
)
