/*
 * Constraint block that spans an element across the parent's width and vertically between two
 * horizontal guidelines passed in by the caller.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ProductAllItemsShadowConstraints(
    private val topShadowGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val bottomShadowGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            top.linkTo(anchor = topShadowGuideline)
            bottom.linkTo(anchor = bottomShadowGuideline)
            // Both dimensions fill to constraints, so the element's size comes from the guidelines
            // and parent edges rather than its content.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
