/*
 * Steps of the verification flow; the Mappers functions choose the starting step, titles and
 * descriptions from these values.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

enum class VerificationStep {
    CartPhoneNumber,
    ProfileOnlySave,
    ProfileValidateAndSave,
    CartVerifyEmailCode,
    VerifyPhoneSmsCode,
    ProfileVerifyOnlyEmailCode,
    ProfileVerifyEmailAndThenPhoneSmsCode,
    SignUpSmsCode,
    EventualValidationBlocking,
    PermanentPhoneBlocking
}
