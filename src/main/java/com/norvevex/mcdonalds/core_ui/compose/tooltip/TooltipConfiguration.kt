/*
 * Bundles the look and dismissal settings for a balloon tooltip, with every field defaulted so
 * callers override only what differs.
 */
package com.norvevex.mcdonalds.core_ui.compose.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norvevex.mcdonalds.core_ui.compose.themes.black_mid_translucent_60
import com.norvevex.mcdonalds.core_ui.compose.themes.purple_600
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.skydoves.balloon.overlay.BalloonOverlayShape

/**
 * Both colors are composable lambdas, so they are read inside composition rather than fixed at
 * construction; the overlay defaults to a rounded rectangle with both radii 10f, and onDismiss to
 * a no-op.
 */
data class TooltipConfiguration(
    val backgroundColor: @Composable () -> Color = {
        purple_600
    },
    val overlayBackgroundColor: @Composable () -> Color = { black_mid_translucent_60 },
    val overlayShape: BalloonOverlayShape = BalloonOverlayRoundRect(10f, 10f),
    val arrowPosition: Float = 0.5f,
    val balloonCoordinateAlignment: BalloonCoordinates = BalloonCoordinates(),
    val setDismissWhenOverlayClicked: Boolean = false,
    val onDismiss: () -> Unit = {},
)
