package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

/**
 * Singleton no-op action; same behaviour as DoNothingAction1.
 */
internal object DoNothingAction3 : () -> Unit {
    override fun invoke() {
    }
}
