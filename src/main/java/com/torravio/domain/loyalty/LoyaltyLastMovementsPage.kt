/*
 * One page of loyalty movements with its paging info; the defaults give an empty page 1.
 */
package com.torravio.domain.loyalty

data class LoyaltyLastMovementsPage(
    val pagination: LoyaltyPageInfo = LoyaltyPageInfo(),
    val loyaltyLastMovements: List<LoyaltyLastMovement> = emptyList()
)
