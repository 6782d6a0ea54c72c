/*
 * Places the help divider between both columns and stretches it to the parent's full height.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HelpConstraintDividerLambda(private val column1: ConstrainedLayoutReference, private val column2: ConstrainedLayoutReference, private val separatorWidth: Float) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(column1.end)
        constrain.end.linkTo(column2.start)
        constrain.top.linkTo(constrain.parent.top)
        constrain.bottom.linkTo(constrain.parent.bottom)
        // separatorWidth is read as dp. For example, 1f gives 1.dp, which is about 3 px on a
        // 3x-density screen.
        constrain.width = Dimension.value(separatorWidth.dp)
        // fillToConstraints uses the top and bottom links above, so the height follows the parent.
        constrain.height = Dimension.fillToConstraints
    }
}
