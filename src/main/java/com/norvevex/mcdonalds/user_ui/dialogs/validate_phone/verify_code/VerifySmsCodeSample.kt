/*
 * Renders the SMS code screen with a sample UiState passed directly, not mapped to a config. The
 * unnamed true fills VerifySmsCode's second parameter and must keep that position.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction

@Composable
internal fun VerifySmsCodeSample() {
    VerifySmsCode(
        state = VerifyCodeContract.UiState(
            title = "Prueba de título",
            description = "Lore ipsum test",
            helpPhoneValidation = "Prueba de helpPhoneValidation",
            verificationCodeInputError = "Incorrecta",
            verificationCode = "12345",
            isCodeButtonEnabled = true
        ),
        true,
        action = VerificationAction()
    )
}
