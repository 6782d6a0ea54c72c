/*
 * Holds an integer x and y pair, both zero by default.
 */
package com.norvevex.mcdonalds.core_ui.compose.tooltip

data class BalloonCoordinates(
    val x: Int = 0,
    val y: Int = 0,
)
