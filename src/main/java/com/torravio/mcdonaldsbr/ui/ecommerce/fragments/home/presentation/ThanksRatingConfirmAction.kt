/*
 * Wraps a confirm callback so that invoking this action runs it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

class ThanksRatingConfirmAction(
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
