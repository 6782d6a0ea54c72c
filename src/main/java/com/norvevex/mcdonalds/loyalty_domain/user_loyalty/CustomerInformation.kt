/*
 * Customer loyalty state: an opt-in flag that is false by default, plus the customer's points
 * summary.
 */
package com.norvevex.mcdonalds.loyalty_domain.user_loyalty

data class CustomerInformation(
    val optedIn: Boolean = false,
    val loyaltyUserPoints: LoyaltyUserPoints = LoyaltyUserPoints()
)
