/*
 * Renders the email code screen from a sample UiState that is first mapped through
 * toVerifyEmailCodeConfig. retryMessage and boldTitle are not set here, so they come from
 * UiState's own defaults.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction

@Composable
internal fun VerifyEmailCodeSample() {
    VerifyEmailCode(
        with(
            VerifyCodeContract.UiState(
                title = "Prueba de título",
                description = "Lore ipsum test",
                helpPhoneValidation = "Prueba de helpPhoneValidation",
                verificationCodeInputError = "Incorrecta",
                verificationCode = "125",
                isCodeButtonEnabled = true
            )
        ) {
            // The with block makes the UiState the receiver, so this extension call's result
            // becomes VerifyEmailCode's first argument.
            toVerifyEmailCodeConfig()
        },
        VerificationAction()
    )
}
