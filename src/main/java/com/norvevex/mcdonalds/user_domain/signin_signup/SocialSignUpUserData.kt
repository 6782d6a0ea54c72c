/*
 * Mutable record whose type and customerDataIm have no defaults, so every caller must supply them.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType

data class SocialSignUpUserData(
    var email: String = emptyString(),
    var emailOptin: Boolean = true,
    var type: DataType,
    var cpfRne: String = emptyString(),
    val customerDataIm: CustomerDataIm?
)
