/*
 * Semantics block that assigns the given constraint-layout measurer as the node's design info
 * provider.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SetDesignInfoProvider(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The with block is needed because designInfoProvider is an extension property on the
        // semantics receiver.
        with(semantics) {
            designInfoProvider = measurer
        }
    }
}
