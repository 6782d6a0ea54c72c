/*
 * Calls retry on the action, and throws ClassCastException unless the action is a NetworkError.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

// File: HandleNetworkErrorRetry.kt
private class HandleNetworkErrorRetry(private val action: HomeViewContract.UiAction) : () -> Unit {
    override fun invoke() {
        (action as HomeViewContract.UiAction.NetworkError).retry()
    }
}
