package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

/**
 * Singleton no-op action; same behaviour as NoOpOrderDetailAction.
 */
internal object NoOpSeeOrdersAction : () -> Unit {
    override fun invoke() {
    }
}
