/*
 * Repeat-order generic failure callback that does nothing when invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

object RepeatOrderGenericFailureAction : () -> Unit {
    override fun invoke() = Unit
}
