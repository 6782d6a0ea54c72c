/*
 * Renders the phone-verification screen by choosing one step composable from state.step and
 * drawing a loading spinner over it. PhoneVerificationScreenContent fills a white box and hands
 * all inputs to the private chooser. The chooser reads enterState for the phone-entry steps and
 * verifyCodeState for the SMS and email code steps. It reads state's blocking data and support
 * actions for the two blocking steps. Every rendered step receives the same action, and the
 * fragment serves only as callbacks for the eventual-blocking step.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.PermanentPhoneBlocking
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.composables.EnterPhoneNumber
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.composables.ProfileEnterPhoneNumber
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.EventualValidationBlocking
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyEmailCode
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifySmsCode
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.toVerifyEmailCodeConfig

@Composable
fun PhoneVerificationScreenContent(
    state: PhoneVerificationContract.UiState,
    enterState: EnterPhoneNumberContract.UiState,
    verifyCodeState: VerifyCodeContract.UiState,
    action: VerificationAction,
    supportCallbacks: PhoneVerificationFragment
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner is declared after the step, so the Box draws it on top of whichever step is
        // current while state.loading is true.
        PhoneVerificationChooseScreenStep(state, enterState, action, verifyCodeState, supportCallbacks)
        LoadingSpinner(isLoading = state.loading)
    }
}

@Composable
private fun PhoneVerificationChooseScreenStep(
    state: PhoneVerificationContract.UiState,
    enterState: EnterPhoneNumberContract.UiState,
    action: VerificationAction,
    verifyCodeState: VerifyCodeContract.UiState,
    supportCallbacks: PhoneVerificationFragment
) {
    // apply changes the supportActions object that state itself holds, and it runs again on every
    // recomposition. It sets showChatSupportHelp to the inverse of the chatSupportUi flag before
    // both blocking steps read it.
    val supportActions = state.supportActions.apply {
        showChatSupportHelp = !chatSupportUi.isSalesforce
    }
    // Any step without a branch here renders nothing, which leaves only the spinner visible.
    when (state.step) {
        VerificationStep.CartPhoneNumber -> state.run { EnterPhoneNumber(enterState, action) }
        VerificationStep.ProfileOnlySave,
        VerificationStep.ProfileValidateAndSave -> state.run { ProfileEnterPhoneNumber(enterState, action) }

        VerificationStep.VerifyPhoneSmsCode,
        VerificationStep.SignUpSmsCode -> {
            // SignUpSmsCode gives verifyMode true and VerifyPhoneSmsCode gives false, and both use
            // the same SMS screen.
            val verifyMode = state.step == VerificationStep.SignUpSmsCode
            VerifySmsCode(verifyCodeState, verifyMode, action)
        }
        VerificationStep.ProfileVerifyOnlyEmailCode,
        VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode,
        VerificationStep.CartVerifyEmailCode -> {
            // All three email steps share one screen, whose config is derived from the code state.
            VerifyEmailCode(verifyCodeState.toVerifyEmailCodeConfig(), action)
        }
        VerificationStep.EventualValidationBlocking -> {
            state.run {
                // The fragment is passed here as VerificationServiceActions, so this step can call
                // back into it.
                EventualValidationBlocking(
                    action,
                    eventualValidationBlockingData,
                    supportActions,
                    supportCallbacks as VerificationServiceActions
                )
            }
        }
        VerificationStep.PermanentPhoneBlocking -> {
            state.run { PermanentPhoneBlocking(supportActions, action) }
        }

        else -> {}
    }
}
