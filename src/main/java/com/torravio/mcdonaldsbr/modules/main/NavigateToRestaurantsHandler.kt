/*
 * Function object that, when invoked, ignores its string argument and passes the stored restaurant
 * id to the fragment, with a null id sent as "null".
 */
package com.torravio.mcdonaldsbr.modules.main

import com.torravio.mcdonaldsbr.modules.main.restaurants.list.RestaurantsHomeFragment

internal class NavigateToRestaurantsHandler(
    private val restaurantsHomeFragment: RestaurantsHomeFragment,
    private val resturantId: String?
) : (String) -> Unit{
    override fun invoke(it: String) {
        restaurantsHomeFragment.setRestaurantId(resturantId.toString())
    }
}
