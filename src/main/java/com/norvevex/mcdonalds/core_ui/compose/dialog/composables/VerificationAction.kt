package com.norvevex.mcdonalds.core_ui.compose.dialog.composables

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi

/**
 * What the phone and email verification screens (enter the number, type the code, the blocking
 * and help screens) do on each user action; each screen sets the ones it offers.
 */
class VerificationAction(
    val onEnterPhoneChange: (String) -> Unit = {},
    val onSendCode: () -> Unit = {},
    val onCodeChange: (String) -> Unit = {},
    val onResendCode: () -> Unit = {},
    val onClickRetry: () -> Unit = {},
    val onClickBack: () -> Unit = {},
    val onBackVerifyEmailCode: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onClose: () -> Unit = {},
    val onGoHome: () -> Unit = {},
    val onBlockingCompleted: () -> Unit = {},
    val onFaqs: () -> Unit = {},
    val onCustomerSupport: () -> Unit = {},
    val onWhatsappSupport: (ChatSupportUi) -> Unit = {},
) {
    /** The enter-phone screen's names for typing the number and sending it. */
    val onSuffixPhoneChanged: (String) -> Unit get() = onEnterPhoneChange
    val onSendPhoneNumber: () -> Unit get() = onSendCode

    /** Back from the code screen, whichever of the two back actions the screen set. */
    val onBackVerifyCode: () -> Unit
        get() = {
            onBackVerifyEmailCode()
            onClickBack()
        }
}
