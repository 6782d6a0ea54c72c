/*
 * Supplies the view model's current location as a function that returns a Point, read only when
 * the function is called.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import com.torravio.domain.location.Point

/**
 * The location is read from the view model each time invoke runs, not when the object is built, so
 * a caller that never calls it never reads the location.
 */
internal class RefreshCurrentLocation(
    private val viewModel: RestaurantSelectionViewModel
) : () -> Point {

    override fun invoke(): Point = viewModel.currentLocation
}
