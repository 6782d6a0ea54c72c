/*
 * Defines a String callback, visible only in this file, whose invoke discards its argument and
 * returns Unit.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

private object NoOpReceiveMyOrderAction : (String) -> Unit {
    override fun invoke(it: String) {
        // Do nothing
    }
}
