package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

/**
 * No-op completion callback; invoking it has no effect.
 */
internal object SaveEmailByUserInCache : () -> Unit {
    override fun invoke() {
        // Completion callback with nothing left to do
    }
}
