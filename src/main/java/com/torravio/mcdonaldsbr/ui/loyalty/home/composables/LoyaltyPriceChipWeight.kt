/*
 * Internal enum of three constants, marked with LoyaltyPriceChipTextWeight, with ordinals 0 to 2.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

@LoyaltyPriceChipTextWeight
internal enum class LoyaltyPriceChipWeight {
    REGULAR,
    BOLD,
    BOLD_MORE_SIZE
}
