/*
 * Four phone verification stages, from entering a number to blocking.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

enum class PhoneVerificationStep {
    EnterPhoneNumber,
    VerifySmsCode,
    EventualPhoneBlocking,
    PermanentPhoneBlocking

}
