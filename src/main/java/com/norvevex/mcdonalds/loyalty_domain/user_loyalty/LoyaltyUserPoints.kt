/*
 * Points summary: the current balance, a maximum with its divider, and the next expiring points
 * with their days string; maxPoints and maxPointsDivider default to 1.
 */
package com.norvevex.mcdonalds.loyalty_domain.user_loyalty

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class LoyaltyUserPoints(
    val currentPoints: Int = 0,
    val maxPoints: Int = 1,
    val maxPointsDivider: Int = 1,
    val nextExpirationPoints: Int = 0,
    val nextExpirationDays: String = emptyString()
)
