/*
 * Sealed parent of movement entries and LoyaltyLoading, so an exhaustive when must handle every
 * subtype.
 */
package com.norvevex.mcdonalds.loyalty_domain.home_loyalty

sealed interface LoyaltyLastMovementItem
