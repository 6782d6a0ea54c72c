/*
 * Stores each accepted search text on the view model, then runs a search with it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextCollector(private val viewModel: RestaurantSelectionViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val minChars = 3

        // Blank text passes whatever its length; otherwise "ab" is dropped while "abc" is stored
        // and searched.
        if (value.isBlank() || value.length >= minChars) {
            viewModel.searchText = value
            viewModel.searchRestaurants(query = value)
        }
    }
}
