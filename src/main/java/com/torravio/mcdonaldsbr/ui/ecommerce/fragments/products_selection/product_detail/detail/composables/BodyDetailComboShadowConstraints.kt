/*
 * Stretches a composable across the parent's width and vertically between two caller-supplied
 * horizontal guidelines. Because fillToConstraints is set on both axes, the size comes from that
 * band rather than from the content: guidelines at 100dp and 140dp give a 40dp-tall area.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class BodyDetailComboShadowConstraints(
    private val topShadowGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomShadowGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(topShadowGuideline)
        constrainAs.bottom.linkTo(bottomShadowGuideline)
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.width = Dimension.fillToConstraints
    }
}
