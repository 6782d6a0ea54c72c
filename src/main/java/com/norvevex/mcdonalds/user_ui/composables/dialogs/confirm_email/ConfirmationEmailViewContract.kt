/*
 * Defines the state and intents for an email-confirmation dialog: UiState holds the loading,
 * resend and already-validated flags plus any failure, and the one intent asks for the activation
 * email to be resent.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.errors_commons.models.Failure

class ConfirmationEmailViewContract : BaseViewContract() {

    data class UiState(
        val loading: Boolean = false,
        val emailResent: Boolean = false,
        val accountAlreadyValidated: Boolean = false,
        val exception: Failure? = null,
        val email: String = emptyString(),
        val type: DataType = DataType.DATABASE
    )

    sealed class UiIntent {
        /**
         * Carries the email and its DataType; unlike UiState.type, this type may be null.
         */
        data class ResendActivationEmail(val email: String, val type: DataType?) : UiIntent()
    }
}
