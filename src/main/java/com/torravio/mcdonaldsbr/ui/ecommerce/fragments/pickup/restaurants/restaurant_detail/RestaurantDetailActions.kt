/*
 * Callbacks the detail screen raises for starting, going back and toggling loading.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

interface RestaurantDetailActions {
    fun onClickStart()
    fun onBackPressRestaurantDetail()
    fun isLoading(enable: Boolean)
}
