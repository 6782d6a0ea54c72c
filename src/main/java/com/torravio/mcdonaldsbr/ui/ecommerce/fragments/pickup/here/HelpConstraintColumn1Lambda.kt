package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HelpConstraintColumn1Lambda(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        // Column1 runs from the parent's start to the divider, which sits between the two columns.
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(divider.start)
        constrain.top.linkTo(constrain.parent.top)
        // No bottom link, so the column can be shorter than the divider.
        constrain.height = Dimension.wrapContent
    }
}
