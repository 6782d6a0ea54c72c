/*
 * Delegates entirely to setNeverMoreForegroundLocation, with no other work here.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

internal suspend fun SearchRestaurantViewModel.showActivateGeolocationAlert() {
    setNeverMoreForegroundLocation()
}
