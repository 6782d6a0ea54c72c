/*
 * Holds the texts and input state for the email code verification screen.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Every field has a default: texts are null, the code is emptyString() and the button is disabled.
 * A bare instance is therefore valid.
 */
data class VerifyEmailCodeConfig(
    val title: String? = null,
    val description: String? = null,
    val retryMessage: String? = null,
    val helpPhoneValidation: String? = null,
    val boldTitle: String? = null,
    val verificationCode: String = emptyString(),
    val isCodeButtonEnabled: Boolean = false,
    val verificationCodeInputError: String? = null
)
