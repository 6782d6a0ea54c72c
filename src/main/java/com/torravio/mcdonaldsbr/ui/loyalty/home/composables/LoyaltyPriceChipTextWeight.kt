/*
 * Declares an internal marker annotation with no members, applied to LoyaltyPriceChipWeight.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

internal annotation class LoyaltyPriceChipTextWeight
