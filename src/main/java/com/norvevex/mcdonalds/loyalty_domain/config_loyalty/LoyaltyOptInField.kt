/*
 * Pairs an opt-in field kind with whether it must be filled.
 */
package com.norvevex.mcdonalds.loyalty_domain.config_loyalty

data class LoyaltyOptInField(
    val name: LoyaltyOptIn,
    val required: Boolean
)
