/*
 * Stateless constraint block that pins a composable to the parent's bottom edge and centres it
 * horizontally between the parent's start and end.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.constraintlayout.compose.ConstrainScope

object BodyDetailComboBottomConstraints: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
