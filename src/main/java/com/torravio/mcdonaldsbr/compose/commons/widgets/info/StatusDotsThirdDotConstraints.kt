/*
 * Positions the third status dot so it sits horizontally under its own state element,
 * stateLayout3, while sharing a row with the other dots.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.info

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StatusDotsThirdDotConstraints(
    private val stateLayout3: ConstrainedLayoutReference,
    private val dotLayout2: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(
        scope: ConstrainScope
      ) {
        // Linking both start and end to stateLayout3 centres the dot horizontally on it.
        scope.start.linkTo(stateLayout3.start, 0 .dp,   0 .dp)
        scope.end.linkTo(stateLayout3.end, 0 .dp,   0 .dp)
        // Tying top and bottom to dotLayout2 keeps this dot on the second dot's vertical line.
        scope.bottom.linkTo(dotLayout2.bottom, 0 .dp,   0 .dp)
        scope.top.linkTo(dotLayout2.top, 0 .dp,   0 .dp)

    }
}
