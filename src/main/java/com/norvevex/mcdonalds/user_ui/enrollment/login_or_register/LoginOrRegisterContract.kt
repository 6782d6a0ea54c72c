/*
 * Defines the login-or-register screen's contract: a state holding only a loading flag, a single
 * analytics intent, and no actions.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class LoginOrRegisterContract : BaseViewContract() {

    data class UiState(
        val isLoading: Boolean = false
    )

    sealed class UiIntent {
        data object SendScreenViewEvent : UiIntent()
    }

    sealed class UiAction
}
