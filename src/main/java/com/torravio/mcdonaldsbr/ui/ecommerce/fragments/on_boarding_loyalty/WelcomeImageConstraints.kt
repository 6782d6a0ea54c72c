/*
 * Constrains the welcome image to span the parent horizontally and to sit vertically on the
 * anchor's top edge.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * How the welcome image should be constrained.
 */
private class WelcomeImageConstraints(private val idAnchor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            // Top and bottom both link to the anchor's top, which centers the image on that edge:
            // half of it sits above the edge and half below.
            top.linkTo(idAnchor.top)
            bottom.linkTo(idAnchor.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
