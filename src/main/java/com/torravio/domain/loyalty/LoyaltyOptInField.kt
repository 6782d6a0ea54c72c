/*
 * Pairs an opt-in field with whether the user must fill it in.
 */
package com.torravio.domain.loyalty

data class LoyaltyOptInField(
    val name: LoyaltyOptIn,
    val required: Boolean
)
