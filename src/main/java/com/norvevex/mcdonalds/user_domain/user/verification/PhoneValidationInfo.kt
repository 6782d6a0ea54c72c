/*
 * Holds a phone number as required prefix and suffix strings, with no code attached.
 */
package com.norvevex.mcdonalds.user_domain.user.verification

data class PhoneValidationInfo(
    val prefix: String,
    val suffix: String,
)
