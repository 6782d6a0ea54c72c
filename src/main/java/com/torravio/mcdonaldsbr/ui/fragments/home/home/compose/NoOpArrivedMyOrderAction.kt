/*
 * Provides a (String) -> Unit callback, private to this file, that ignores whatever String it
 * receives.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

private object NoOpArrivedMyOrderAction : (String) -> Unit {
    override fun invoke(it: String) {
        // Do nothing
    }
}
