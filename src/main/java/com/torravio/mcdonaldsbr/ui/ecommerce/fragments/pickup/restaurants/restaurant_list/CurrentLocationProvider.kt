/*
 * Supplies the view model's current location as a nullable point, read fresh at each call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.location.Point

internal class CurrentLocationProvider(private val viewModel: RestaurantSelectionViewModel) : () -> Point? {
    override fun invoke(): Point? = viewModel.currentLocation
}
