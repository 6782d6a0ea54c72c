/*
 * Places the second help column to the right of the divider, stretches it to the parent's end and
 * pins it to the top.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HelpConstraintColumn2Lambda(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(divider.end)
        constrain.end.linkTo(constrain.parent.end)
        // fillToConstraints makes the width span from the divider's end to the parent's end, not
        // the width of the content.
        constrain.width = Dimension.fillToConstraints
        constrain.top.linkTo(constrain.parent.top)
        constrain.height = Dimension.wrapContent
    }
}
