/*
 * Reducer that returns the UI state unchanged except with loading switched on.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

private object GoogleLoadingStarted : (AuthenticationContract.UiState) -> AuthenticationContract.UiState {
    override fun invoke(state: AuthenticationContract.UiState) = state.copy(isLoading = true)
}
