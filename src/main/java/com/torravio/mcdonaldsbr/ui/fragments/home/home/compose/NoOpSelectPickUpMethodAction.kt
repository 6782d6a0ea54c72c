/*
 * Serves as a pick-up-method click handler whose invocation returns Unit and has no other effect.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal object NoOpSelectPickUpMethodAction : () -> Unit {
    override fun invoke() = Unit
}
