/*
 * Reducer returning a copy of the UI state with loading off and other fields unchanged.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract.UiState

internal object DoTaskAfterLoginState : State {
    override fun invoke(state: UiState) = state.copy(isLoading = false)
}
