/*
 * Builds a shape outline shaped as a rectangle over the full layout size, with square top corners
 * and rounded bottom corners. The outline is drawn as a single rounded-rectangle path.
 */
package com.torravio.mcdonaldsbr.compose.commons.shapes

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object BottomRoundedCorners : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The radius is given in pixels and used for both x and y, so each bottom corner is a
        // circular arc. For example, a 200×40 size curves the last 10 px of the bottom edge.
        val cornerSize = 10f
        val path = Path().apply {
            addRoundRect(
                roundRect = RoundRect(
                    rect = Rect(Offset.Zero, size),
                    topLeft = CornerRadius.Zero,
                    topRight = CornerRadius.Zero,
                    bottomLeft = CornerRadius(cornerSize, cornerSize),
                    bottomRight = CornerRadius(cornerSize, cornerSize)
                )
            )
        }
        // The path is wrapped as a generic outline rather than a rectangle or rounded outline.
        return Outline.Generic(path)
    }
}
