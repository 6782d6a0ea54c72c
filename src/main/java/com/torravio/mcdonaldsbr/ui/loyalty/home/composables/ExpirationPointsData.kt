/*
 * Carries a points count (default 0) and a ready-made date string.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

data class ExpirationPointsData(
    val points: Int = 0,
    val date: String,
)
