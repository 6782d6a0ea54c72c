/*
 * Builds the help layout's ConstraintSet: two columns with a divider between them, each placed by
 * its own constrain lambda.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope

internal class HelpConstraintLambda(
    private val separatorWidth: Float
) : (ConstraintSetScope) -> Unit {
    override fun invoke(constraintSet: ConstraintSetScope) {
        // These id strings must match the layoutId modifiers on the composables, or the
        // constraints attach to nothing.
        val column1: ConstrainedLayoutReference = constraintSet.createRefFor("column1")
        val column2: ConstrainedLayoutReference = constraintSet.createRefFor("column2")
        val divider: ConstrainedLayoutReference = constraintSet.createRefFor("divider")

        constraintSet.constrain(column1, HelpConstraintColumn1Lambda(
            divider = divider
        ))

        // The divider links to both columns, and each column links to the divider. All three refs
        // are therefore created before any constrain call.
        constraintSet.constrain(divider, HelpConstraintDividerLambda(
            column1 = column1,
            column2 = column2,
            separatorWidth = separatorWidth
        ))

        constraintSet.constrain(column2, HelpConstraintColumn2Lambda(
            divider = divider
        ))
    }
}
