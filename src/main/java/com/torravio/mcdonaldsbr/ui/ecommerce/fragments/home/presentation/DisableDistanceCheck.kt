/*
 * A callback that passes false to the restaurant preferences handler to turn off the distance
 * check for restaurant selection.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal class DisableDistanceCheck(private val model: HomeEcommerceViewModel) : () -> Unit {
    override fun invoke() {
        model.restaurantPreferencesHandler.setCheckDistanceForShowRestaurantSelection(
            false
        )
    }
}
