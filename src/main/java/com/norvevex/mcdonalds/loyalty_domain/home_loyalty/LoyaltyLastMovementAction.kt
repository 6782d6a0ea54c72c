/*
 * Marks whether a loyalty movement added points or redeemed them.
 */
package com.norvevex.mcdonalds.loyalty_domain.home_loyalty

enum class LoyaltyLastMovementAction {
    ADD,
    REDEEM
}
