/*
 * Loyalty settings for a country: age and document checks, opt-in fields, and optional expiration
 * and remote configuration.
 */
package com.norvevex.mcdonalds.loyalty_domain.config_loyalty

data class LoyaltyConfiguration(
    val countryCode: String,
    val validateMinAge: Boolean,
    val minAge: Int,
    val validateDocument: Boolean,
    val optInFields: List<LoyaltyOptInField>,
    val defaultNextExpirationDays: Int?,
    val loyaltyRemoteConfiguration: LoyaltyRemoteConfiguration?,
)
