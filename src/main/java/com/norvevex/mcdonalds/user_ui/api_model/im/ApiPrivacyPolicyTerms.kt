/*
 * Pairs a country with a version string, both required and read-only.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

data class ApiPrivacyPolicyTerms(
        val country: String,
        val version: String)
