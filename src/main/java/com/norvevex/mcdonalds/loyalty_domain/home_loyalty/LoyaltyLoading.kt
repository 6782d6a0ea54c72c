/*
 * A data-free singleton of the movement item type that can sit in one list with real movements.
 */
package com.norvevex.mcdonalds.loyalty_domain.home_loyalty

data object LoyaltyLoading : LoyaltyLastMovementItem
