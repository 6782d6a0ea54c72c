/*
 * Holds one recent restaurant as an immutable display value, identified by restaurantId;
 * infoStatus and distance may be null, and the selection and favorite flags start false.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.InfoStatusUi

data class LatestRestaurantUiItem(
    val restaurantId: String,
    val alias: String,
    val address: String,
    val country: String,
    val infoStatus: InfoStatusUi?,
    val distance: String?,
    val isSelected: Boolean = false,
    val isFavorite: Boolean = false
)
