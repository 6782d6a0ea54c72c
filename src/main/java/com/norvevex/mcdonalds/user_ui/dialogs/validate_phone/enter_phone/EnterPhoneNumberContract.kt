/*
 * Declares the state, one-shot actions and incoming intents of the phone-number entry screen as
 * nested types of a BaseViewContract subclass.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneNumberData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.VerificationStep

class EnterPhoneNumberContract : BaseViewContract() {
    /**
     * Immutable screen snapshot, where the number is split into nullable prefix and suffix fields,
     * both null by default.
     */
    data class UiState(
        val loading: Boolean = false,
        val phoneNumberPrefix: String? = null,
        val phoneNumberSuffix: String? = null,
        val phoneSuffixMask: String = emptyString(),
        val isVerified: Boolean? = null,
        val suffixPhoneInputError: String? = null,
        val isContinueButtonEnabled: Boolean = false,
    )

    /**
     * Holds a single action, which carries PhoneNumberData on to the code verification step.
     */
    sealed class UiAction {
        data class GoToVerifyCode(val phoneNumberData: PhoneNumberData) : UiAction()
    }

    /**
     * OnSendPhoneNumber carries no data, unlike Setup and OnSuffixPhoneChanged.
     */
    sealed class UiIntent {
        data class Setup(val step: VerificationStep) : UiIntent()
        data class OnSuffixPhoneChanged(val suffix: String) : UiIntent()
        data object OnSendPhoneNumber : UiIntent()
    }

}
