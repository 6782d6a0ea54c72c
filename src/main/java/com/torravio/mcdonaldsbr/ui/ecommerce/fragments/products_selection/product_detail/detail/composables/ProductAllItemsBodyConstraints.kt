/*
 * Builds a ConstraintLayout constraint block that stretches an element across the parent's width
 * and fits it vertically between a top bar and a bottom sheet.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ProductAllItemsBodyConstraints(
    private val topbar: ConstrainedLayoutReference,
    private val bottomSheet: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            top.linkTo(anchor = topbar.bottom)
            bottom.linkTo(anchor = bottomSheet.top)
            // Fill-to-constraints makes the height exactly the gap between the top bar's bottom
            // and the bottom sheet's top, so the body shrinks when either grows.
            height = Dimension.fillToConstraints
        }
    }
}
