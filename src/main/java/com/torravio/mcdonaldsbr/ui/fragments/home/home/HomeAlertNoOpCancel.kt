/*
 * Does nothing when invoked; fits wherever a no-argument callback returning Unit is needed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home

internal object HomeAlertNoOpCancel : () -> Unit {
    override fun invoke() {
    }
}
