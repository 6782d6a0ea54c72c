/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal object InitialSetUpDone : () -> Unit {
    override fun invoke() = Unit
}
