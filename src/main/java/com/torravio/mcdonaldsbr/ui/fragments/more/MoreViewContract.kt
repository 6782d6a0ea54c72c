/*
 * Declares the state, intent and action types shared by MoreViewModel. The view model keeps one
 * UiState, reacts to UiIntent values in manageIntent, and emits UiAction values for one-off
 * events.
 */
package com.torravio.mcdonaldsbr.ui.fragments.more

import androidx.compose.ui.graphics.ImageBitmap
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenuUi

class MoreViewContract : BaseViewContract() {

    /**
     * The defaults are the state before Load runs: no menu, no user data and no QR, with every
     * flag false.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val menuList: List<VerticalMenuUi> = emptyList(),
        val userName: String? = null,
        val userMcId: String? = null,
        val qrBitmap: ImageBitmap? = null,
        val developerPreferencesEnabled: Boolean = false,
        val showWalkThrough: Boolean = false,
        val isLoyaltyCountry: Boolean = false
    )

    /**
     * Each intent maps to exactly one private handler in MoreViewModel.manageIntent. The intents
     * that carry a menu item pass the BackendAppMenuItem itself, not a UI wrapper.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data object SendLoginEvent : UiIntent()
        data object SendWarningLoginEvent : UiIntent()
        data object DeveloperPreferencesClicked : UiIntent()
        data object HideWalkThrough : UiIntent()
        data class SaveMenuItemSelected(val menuItem: BackendAppMenuItem) : UiIntent()
        data object SendScreenViewEvent : UiIntent()
        data class SendFireBaseAnalytics(val menuItem: BackendAppMenuItem) : UiIntent()
        data class ManageError(val error: Failure) : UiIntent()

    }

    /**
     * Actions are dispatched rather than stored in UiState. GenericFailure comes from manageError,
     * and OnItemClicked is sent only after the selection has been cached and marked in the list.
     */
    sealed class UiAction {
        data class GenericFailure(val error: Failure) : UiAction()
        data class OnItemClicked(val menuItem: BackendAppMenuItem) : UiAction()
    }

}
