/*
 * Reducer that copies the UI state with loading switched off, carrying every other field over.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract.UiState

object PrepareForFacebookLoginIdleState : State {
    override fun invoke(state: UiState): UiState = state.copy(
            isLoading = false
    )
}
