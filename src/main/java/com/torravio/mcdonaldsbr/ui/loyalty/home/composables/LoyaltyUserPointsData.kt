/*
 * Bundles points, maxPoints and divider, with defaults of 0, 3000 and 4.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

data class LoyaltyUserPointsData(
    val points: Int = 0,
    val maxPoints: Int = 3000,
    val divider: Int = 4
)
