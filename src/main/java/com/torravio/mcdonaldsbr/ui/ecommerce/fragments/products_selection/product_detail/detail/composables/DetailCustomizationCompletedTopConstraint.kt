/*
 * Constraint block that links only the composable's top edge to the parent's top, leaving both
 * horizontal edges unconstrained.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.constraintlayout.compose.ConstrainScope

object DetailCustomizationCompletedTopConstraint: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
