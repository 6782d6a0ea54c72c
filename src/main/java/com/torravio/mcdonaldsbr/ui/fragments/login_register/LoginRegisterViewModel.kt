/*
 * Turns login/register screen intents into one-shot UI actions without changing state.
 * manageIntent sends each intent to a private handler. The register-tab and ecommerce handlers
 * launch coroutines in viewModelScope, so their actions arrive after manageIntent returns, while
 * the menu handler dispatches at once.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register

import androidx.lifecycle.viewModelScope

import com.torravio.mcdonaldsbr.ui.fragments.login_register.LoginRegisterViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.login_register.LoginRegisterViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.login_register.LoginRegisterViewContract.UiState
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.menu_ui.preferences.MenuPreferencesHandler

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginRegisterViewModel @Inject constructor(
    private val menuPreferencesHandler: MenuPreferencesHandler,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * UiState has no fields, so the state here carries no data.
     */
    override val initialViewState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.CheckIfHasEcommerce -> checkIfHasEcommerce()
            UiIntent.RetrieveMenusAndNavigate -> retrieveMenus()
            UiIntent.OnRegisterTab -> selectTabPreventingAnimation()
        }
    }

    private fun selectTabPreventingAnimation() {
        viewModelScope.launch {
            /*
             * Evitando a quebra da animação
             */
            delay(300)

            // Sent only after the 300 ms wait; if viewModelScope is cancelled first, the tab is
            // not selected.
            dispatchAction(UiAction.SelectRegisterTab)
        }
    }

    private fun retrieveMenus() {
        dispatchAction(UiAction.RefreshMenuAndNavigate)
    }

    private fun checkIfHasEcommerce() {
        viewModelScope.launch {
            // A true hasEcommerce sends GoBack; false sends GoHome.
            if (menuPreferencesHandler.hasEcommerce)
                dispatchAction(UiAction.GoBack)
            else
                dispatchAction(UiAction.GoHome)
        }
    }
}
