/*
 * Immutable holder pairing a phone prefix and suffix with an SMS code.
 */
package com.norvevex.mcdonalds.user_domain.user.phone

data class PhoneSmsCodeInfo(
    val preffix: String,
    val suffix: String,
    val smsCode: String
)
