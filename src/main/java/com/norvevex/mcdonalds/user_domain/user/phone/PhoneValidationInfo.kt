/*
 * Immutable holder of a phone number's prefix and suffix parts.
 */
package com.norvevex.mcdonalds.user_domain.user.phone

data class PhoneValidationInfo(
    val preffix: String,
    val suffix: String
)
