/*
 * Holds a phone number split into prefix and suffix plus an SMS code; all three are required
 * non-null strings.
 */
package com.norvevex.mcdonalds.user_domain.user.verification

data class PhoneSmsCodeInfo(
    val prefix: String,
    val suffix: String,
    val smsCode: String
)
