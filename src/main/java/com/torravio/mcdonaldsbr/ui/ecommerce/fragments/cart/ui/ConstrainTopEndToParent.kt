/*
 * Pins an element's top and end edges to the parent's, so it sits in the parent's top-end corner.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
