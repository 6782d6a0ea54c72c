/*
 * Per-country loyalty sign-up rules: optional minimum-age and document checks, plus the opt-in
 * fields that apply.
 */
package com.torravio.domain.loyalty

data class LoyaltyConfiguration(
    val countryCode: String,
    val validateMinAge: Boolean,
    val minAge: Int,
    val validateDocument: Boolean,
    val optInFields: List<LoyaltyOptInField>
)
