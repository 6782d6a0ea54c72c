/*
 * Holds the digit bounds for a phone number, which PhoneFormat errors carry.
 */
package com.norvevex.mcdonalds.user_domain.validator

data class PhoneErrorConfig(
    val minDigits: Int,
    val maxDigits: Int
)
