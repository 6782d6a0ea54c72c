/*
 * Reducer returning a copy of the UI state with loading on and other fields unchanged.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract.UiState

internal object LoginSocialUserLoadingState : State {
    override fun invoke(state: UiState) = state.copy(isLoading = true)
}
