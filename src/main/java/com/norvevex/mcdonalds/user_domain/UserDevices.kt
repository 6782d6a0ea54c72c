/*
 * Pairs a nullable device identifier with its nullable verifiedAt string.
 */
package com.norvevex.mcdonalds.user_domain

data class UserDevices(
    val verifiedAt: String?,
    val deviceIdentifier: String?
)
