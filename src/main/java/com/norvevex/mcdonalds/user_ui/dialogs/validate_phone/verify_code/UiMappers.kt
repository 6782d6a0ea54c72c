/*
 * Maps the verify-code UI state to the config that the email code screen reads.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

/**
 * Copies each listed field one to one under the same name, so nulls and the typed code pass
 * through unchanged.
 */
internal fun VerifyCodeContract.UiState.toVerifyEmailCodeConfig(): VerifyEmailCodeConfig {
    return VerifyEmailCodeConfig(
        title = this.title,
        description = this.description,
        retryMessage = this.retryMessage,
        helpPhoneValidation = this.helpPhoneValidation,
        boldTitle = this.boldTitle,
        verificationCode = this.verificationCode,
        isCodeButtonEnabled = this.isCodeButtonEnabled,
        verificationCodeInputError = this.verificationCodeInputError
    )
}
