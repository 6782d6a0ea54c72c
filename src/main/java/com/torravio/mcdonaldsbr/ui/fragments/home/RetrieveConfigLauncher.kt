/*
 * Stores the arguments for a home configuration request and, when invoked, starts that request in
 * a coroutine on the view model's scope.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RetrieveConfigLauncher(
    private val model: HomeViewModel,
    private val screenWidth: Int,
    private val showNotificationAlert: ShowNotificationAlert,
    private val forceUpdate: Boolean
) : () -> Unit {

    override fun invoke() {
        // invoke returns at once, and the request is cancelled if the view model's scope is
        // cancelled.
        model.viewModelScope.launch {
            model.retrieveHomeConfiguration(
                screenWidth,
                showNotificationAlert,
                forceUpdate
            )
        }
    }

}
