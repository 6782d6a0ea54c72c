/*
 * Holds the sign-up form's entered text values, the chosen sign-up type and three opt-in flags; by
 * default the type is DATABASE and every flag is false.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType

data class SignUpForm(
    val email: String = emptyString(),
    val password: String = emptyString(),
    val confirmPass: String = emptyString(),
    val birthday: String = emptyString(),
    val cpfRne: String = emptyString(),
    val country: String = emptyString(),
    val signUpType: DataType = DataType.DATABASE,
    val termsConditionOptInCheck: Boolean = false,
    val emailNotificationOptInCheck: Boolean = false,
    val cpfNotificationOptInCheck: Boolean = false
) {
    /**
     * Compares password and confirmation with ==, so case and whitespace must match exactly; it
     * checks neither length nor emptiness.
     */
    val passwordValidated: Boolean
        get() = password == confirmPass
}
