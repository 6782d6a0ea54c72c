/*
 * A function object that forwards each call to the wrapped see-detail callback.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

internal class PickUpSeeDetailAction(private val onSeeOrderDetail: () -> Unit): () -> Unit {
    override fun invoke() {
        onSeeOrderDetail()
    }
}
