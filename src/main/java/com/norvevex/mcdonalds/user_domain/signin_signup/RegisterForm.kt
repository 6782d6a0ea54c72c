/*
 * Mutable sign-up form state: text fields default to emptyString(), terms starts unchecked, and
 * both notification opt-ins start checked.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class RegisterForm(
    var email: String = emptyString(),
    var password: String = emptyString(),
    var confirmPass: String = emptyString(),
    var cpfRne: String = emptyString(),
    var country: String = emptyString(),
    var termsConditionOptInCheck: Boolean = false,
    var emailNotificationOptInCheck: Boolean = true,
    var cpfNotificationOptInCheck: Boolean = true,
) {
    /**
     * Exact, case-sensitive equality of the two entries; it checks neither length nor strength.
     */
    val passwordValidated: Boolean
        get() = password == confirmPass
}
