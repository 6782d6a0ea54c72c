/*
 * Pairs a list of movements with page info, which defaults to page 1, and holds no entries by
 * default.
 */
package com.norvevex.mcdonalds.loyalty_domain.home_loyalty

data class LoyaltyLastMovementsPage(
    val pagination: LoyaltyPageInfo = LoyaltyPageInfo(),
    val loyaltyLastMovements: List<LoyaltyLastMovement> = listOf()
)
