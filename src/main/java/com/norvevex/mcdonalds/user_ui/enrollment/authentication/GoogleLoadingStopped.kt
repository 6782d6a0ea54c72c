/*
 * Reducer that returns the UI state unchanged except with loading switched off.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

private object GoogleLoadingStopped : (AuthenticationContract.UiState) -> AuthenticationContract.UiState {
    override fun invoke(state: AuthenticationContract.UiState) = state.copy(isLoading = false)
}
