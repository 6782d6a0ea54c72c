/*
 * One loyalty points movement: its date, whether points were added or redeemed, the amount, and
 * whether it came from a purchase or a bonus.
 */
package com.norvevex.mcdonalds.loyalty_domain.home_loyalty

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class LoyaltyLastMovement(
    val date: String = emptyString(),
    val action: LoyaltyLastMovementAction = LoyaltyLastMovementAction.ADD,
    val points: Int = 0,
    val type: LoyaltyLastMovementType = LoyaltyLastMovementType.PURCHASE,
) : LoyaltyLastMovementItem
