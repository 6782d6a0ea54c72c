/*
 * Holds four composable lambdas, each drawing one phone verification screen from fixed sample
 * values and a newly built default PhoneVerificationAction; the lambdas share no state and need no
 * call order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.PermanentPhoneBlocking
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.PhoneVerificationAction

// Sample content for each step of the phone verification flow
object `ComposableSingletons$ComposablesKt` {

    /**
     * Passes the flag, prefix and number by position and the step by name, so every other UiState
     * parameter keeps its default.
     */
    internal val lambda_1: @Composable () -> Unit = {
        EnterPhoneNumber(
            PhoneVerificationContract.UiState(
                false,
                "+45",
                "654 123 123",
                currentStep = PhoneVerificationStep.EnterPhoneNumber
            ),
            PhoneVerificationAction()
        )
    }

    /**
     * Reuses the lambda_1 values and also fills smsCode and smsCodeError, with the step set to
     * VerifySmsCode.
     */
    internal val lambda_2: @Composable () -> Unit = {
        VerifySmsCode(
            PhoneVerificationContract.UiState(
                false,
                "+45",
                "654 123 123",
                smsCode = "12345",
                smsCodeError = "Incorrecta",
                currentStep = PhoneVerificationStep.VerifySmsCode
            ),
            PhoneVerificationAction()
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        EventualPhoneBlocking(PhoneVerificationAction())
    }

    internal val lambda_4: @Composable () -> Unit = {
        PermanentPhoneBlocking(PhoneVerificationAction())
    }
}
