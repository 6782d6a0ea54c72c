/*
 * Holds one recent address as an immutable display value with its Point location; delivery
 * availability and distance may be null, and both flags start false.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.location_domain.Point

data class LatestAddressUiItem(
    val alias: String,
    val address: String,
    val subAddress: String,
    val location: Point,
    val deliveryAvailable: Boolean?,
    val distance: String?,
    val isSelected: Boolean = false,
    val isFavorite: Boolean = false
)
