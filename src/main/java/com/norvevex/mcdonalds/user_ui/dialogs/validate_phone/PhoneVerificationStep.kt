/*
 * Nine phone verification steps, grouped by blank lines into phone entry or save, email and SMS
 * code checks, and blocking.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

enum class PhoneVerificationStep {
    CartPhoneNumber,
    ProfileOnlySave,
    ProfileValidateAndSave,

    CartVerifyEmailCode,
    VerifyPhoneSmsCode,

    ProfileVerifyOnlyEmailCode,
    ProfileVerifyEmailAndThenPhoneSmsCode,

    EventualPhoneBlocking,
    PermanentPhoneBlocking,
}
