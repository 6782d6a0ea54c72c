/*
 * Restaurant availability flags for breakfast and regular time, plus startingTime as text.
 */
package com.torravio.macentrega.domain.entities

data class RestaurantTimeControl(
    val isOpenOnBreakfastTime: Boolean,
    val isOpenOnRegularTime: Boolean,
    val startingTime: String
)
