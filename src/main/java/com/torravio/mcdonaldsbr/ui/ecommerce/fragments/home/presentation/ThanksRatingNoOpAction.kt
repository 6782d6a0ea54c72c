/*
 * Thanks-rating callback that does nothing when invoked and returns Unit.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

object ThanksRatingNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
