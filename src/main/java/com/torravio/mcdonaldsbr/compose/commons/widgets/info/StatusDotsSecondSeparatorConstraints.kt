/*
 * Places the separator between the second and third status dots, mirroring the first separator's
 * rules one dot further along. The separator is vertically centred on dotLayout2 and spans
 * horizontally from dotLayout2's end to dotLayout3's start.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.info

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StatusDotsSecondSeparatorConstraints(
    private val dotLayout2: ConstrainedLayoutReference,
    private val separatorMarginHorizontal: Float,
    private val dotLayout3: ConstrainedLayoutReference,
    private val separatorHeight: Float
) : Function1<ConstrainScope, Unit> {

    override fun invoke(
        scope: ConstrainScope
      ) {
        scope.top.linkTo(dotLayout2.top, 0 .dp,   0 .dp)
        scope.bottom.linkTo(dotLayout2.bottom, 0 .dp,   0 .dp)
        // Using the same margin on both ends keeps the line centred in the gap. For example, a
        // 30dp gap with margin 5 leaves a 20dp line.
        scope.start.linkTo(dotLayout2.end,  separatorMarginHorizontal.dp,   0 .dp)
        scope.end.linkTo(dotLayout3.start,  separatorMarginHorizontal.dp,   0 .dp)
        // fillToConstraints is required here, because a wrap or fixed width would ignore the two
        // horizontal links and the line would not span the gap.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.value(separatorHeight.dp)
    }
}
