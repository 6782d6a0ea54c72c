/*
 * Holds the sizes, colors and starting state for a switch widget, with a default for each setting.
 * The colors are composable lambdas, so each one is read only when it is called inside
 * composition.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.switches

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.themes.brown_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * Because this is a data class, copy() can change single settings while keeping the rest. By
 * default the 20 dp thumb is taller than the 12 dp track, and the gap between thumb and track edge
 * is zero.
 */
data class GestureSwitchConfiguration(
    val trackWidth: Dp = 34.dp,
    val trackHeight: Dp = 12.dp,
    val thumbDiameter: Dp = 20.dp,
    val checkedTrackColor: @Composable () -> Color = { colorPrimary },
    val uncheckedTrackColor: @Composable () -> Color = { gray_100 },
    val checkedThumbColor: @Composable () -> Color = { white },
    val uncheckedThumbColor: @Composable () -> Color = { white },
    val borderColor: @Composable () -> Color = { brown_grey },
    val initialSwitchValue: Boolean = true,
    val gapBetweenThumbAndTrackEdge: Dp = 0.dp
)
