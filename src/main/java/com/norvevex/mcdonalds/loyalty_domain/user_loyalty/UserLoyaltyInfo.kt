/*
 * Top-level loyalty info: an in-area flag that is false by default, wrapping the customer
 * information.
 */
package com.norvevex.mcdonalds.loyalty_domain.user_loyalty

data class UserLoyaltyInfo(
    val isInLoyaltyArea: Boolean = false,
    val customerInfo: CustomerInformation = CustomerInformation()
)
