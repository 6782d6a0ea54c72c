package com.norvevex.mcdonalds.core_ui.compose.dialog.composables

/**
 * What the checkout phone verification screen does on each user action.
 */
class PhoneVerificationAction(
    val onChangePhone: (String) -> Unit = {},
    val onRequestVerification: () -> Unit = {},
    val onChangeCode: (String) -> Unit = {},
    val onResend: () -> Unit = {},
    val onGoToMenu: () -> Unit = {},
    val onCustomerSupport: () -> Unit = {},
    val onWhatsappSupport: () -> Unit = {},
) {
    /** The names the screen's composables use for the same actions. */
    val onSuffixPhoneChanged: (String) -> Unit get() = onChangePhone
    val onSendPhoneNumber: () -> Unit get() = onRequestVerification
    val onSmsCodeChange: (String) -> Unit get() = onChangeCode
    val onResendSmsCode: () -> Unit get() = onResend
    val goToHome: () -> Unit get() = onGoToMenu
}
