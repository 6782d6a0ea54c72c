/*
 * Defines the navigation intents the main view can send, as a sealed branch of its UI intents.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.contract

import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator

sealed class NavigationMediatorContract : MainViewContract.UiIntent() {
    /**
     * Carries a link and flags for which identifiers it needs, and a callback that receives a
     * nullable URL paired with a map of string values.
     */
    data class ProvideUrl(
        val link: String,
        val mcIdNeeded: Boolean,
        val customerTokenNeeded: Boolean,
        val onUrlProviding: (Pair<String?, Map<String, String?>>) -> Unit
    ) : NavigationMediatorContract()
    data class NavigateToDestination(
        val destination: NavigatorFragmentMediator.NavigatorDestination
    ) : NavigationMediatorContract()

    data class CheckFragmentId(
        val appMenuItem: AppMenuItem
    ) : NavigationMediatorContract()
}
