/*
 * Tells whether a movement's points came from a purchase or a bonus.
 */
package com.norvevex.mcdonalds.loyalty_domain.home_loyalty

enum class LoyaltyLastMovementType {
    PURCHASE,
    BONUS
}
