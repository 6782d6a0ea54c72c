/*
 * Holds a points value, defaulting to 0 points, a maximum of 3000 and a divider of 4.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

data class LoyaltyUserPointsData(
    val points: Int = 0,
    val maxPoints: Int = 3000,
    val divider: Int = 4
)
