/*
 * Calls retry on the action, and throws ClassCastException unless the action is a GenericError.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

// File: HandleGenericErrorRetry.kt
private class HandleGenericErrorRetry(private val action: HomeViewContract.UiAction) :
    () -> Unit {
    override fun invoke() {
        (action as HomeViewContract.UiAction.GenericError).retry()
    }
}
