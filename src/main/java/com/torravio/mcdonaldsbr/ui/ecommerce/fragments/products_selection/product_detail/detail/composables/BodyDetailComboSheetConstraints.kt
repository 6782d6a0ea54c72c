/*
 * Constraint block that fills the vertical gap between a top bar and a bottom sheet, both passed
 * in by the caller, while centred across the parent's width.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BodyDetailComboSheetConstraints(
    private val topbar: ConstrainedLayoutReference,
    private val bottomSheet: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(topbar.bottom)
        constrainAs.bottom.linkTo(bottomSheet.top)
        // Height equals the distance from the top bar's bottom to the sheet's top, so the area
        // follows any change in either reference.
        constrainAs.height = Dimension.fillToConstraints
    }
}
