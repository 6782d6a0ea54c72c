/*
 * Pairs a country string with a version string, both non-null.
 */
package com.norvevex.mcdonalds.user_domain

data class VersionPrivacyPolicyTerms(
    val country: String,
    val version: String
)
