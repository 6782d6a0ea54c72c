/*
 * Constraint block that pins an element to the parent's bottom edge and both side edges, leaving
 * its height to its own content.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.constraintlayout.compose.ConstrainScope

private object ProductAllItemsBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            bottom.linkTo(anchor = parent.bottom)
        }
    }
}
