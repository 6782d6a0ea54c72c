/*
 * Checks the model's latest addresses and stores the result as latestRestaurantsCoordinates.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel

internal suspend fun loadLatestRestaurantsCoordinates(model: SearchRestaurantViewModel) {
    model.latestRestaurantsCoordinates = model.checkAvailabilityAddresses(
        addresses = model.latestAddresses,
    )
}
