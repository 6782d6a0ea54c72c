/*
 * Does nothing when invoked; fits wherever a no-argument callback returning Unit is needed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home

internal object GoLoginNavigationCallback : () -> Unit {
    override fun invoke() {
    }
}
