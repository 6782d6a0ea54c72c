/*
 * Holds a single app string for password recovery requests.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

data class HiddenRecoveryPassDataIm(
    val app: String
)
