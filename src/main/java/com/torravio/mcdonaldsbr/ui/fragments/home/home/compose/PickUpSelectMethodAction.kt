/*
 * A function object that wraps a select-pickup-method callback and calls it on each invoke.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal class PickUpSelectMethodAction(private val onSelectPickUpMethod: () -> Unit): () -> Unit {
    override fun invoke() {
        onSelectPickUpMethod()
    }
}
