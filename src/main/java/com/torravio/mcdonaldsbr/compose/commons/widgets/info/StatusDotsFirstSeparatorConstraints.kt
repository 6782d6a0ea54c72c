/*
 * Places a horizontal separator line between the first and second status dots inside a
 * ConstraintLayout. It is passed as the constrain block for the separator's reference. The
 * separator is centred on the first dot's height and stretched across the gap to the second dot.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.info

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StatusDotsFirstSeparatorConstraints(
        private val dotLayout1: ConstrainedLayoutReference,
        private val separatorMarginHorizontal: Float,
        private val dotLayout2: ConstrainedLayoutReference,
        private val separatorHeight: Float
) : Function1<ConstrainScope, Unit> {

    override fun invoke(
        scope: ConstrainScope
      ) {
        scope.top.linkTo(dotLayout1.top, 0 .dp,   0 .dp)
        scope.bottom.linkTo(dotLayout1.bottom, 0 .dp,   0 .dp)
        // The start and end links each take separatorMarginHorizontal, so the line's width is the
        // gap between the dots minus twice the margin; for example, a 40dp gap with margin 4 gives
        // a 32dp line.
        scope.start.linkTo(dotLayout1.end,  separatorMarginHorizontal.dp,   0 .dp)
        scope.end.linkTo(dotLayout2.start,  separatorMarginHorizontal.dp,   0 .dp)
        scope.width = Dimension.fillToConstraints
        // Because top and bottom are both tied to the first dot, this fixed height is centred
        // vertically on that dot.
        scope.height = Dimension.value(separatorHeight.dp)
    }
}
