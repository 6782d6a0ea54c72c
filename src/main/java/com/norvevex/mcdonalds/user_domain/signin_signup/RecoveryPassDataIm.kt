/*
 * Pairs a required email with a HiddenRecoveryPassDataIm value, and neither may be null.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

data class RecoveryPassDataIm(
    val email: String,
    val hidden: HiddenRecoveryPassDataIm
)
