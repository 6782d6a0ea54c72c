/*
 * Enumerates three weight options for the price chip text, marked with the
 * LoyaltyPriceChipTextWeight annotation.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

@LoyaltyPriceChipTextWeight
enum class LoyaltyPriceChipWeight {
    REGULAR,
    BOLD,
    BOLD_MORE_SIZE
}
