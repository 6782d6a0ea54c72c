/*
 * Reducer holding a notifications flag fixed at construction; each invoke copies the state with
 * notificationsEnabled set to that value, so a reused instance reapplies it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

internal class NotificationsStateUpdate(
    private val notificationsEnabled: Boolean
) : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            notificationsEnabled = notificationsEnabled
        )
    }
}
