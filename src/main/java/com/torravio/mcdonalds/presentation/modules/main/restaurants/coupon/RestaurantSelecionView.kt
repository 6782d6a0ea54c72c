/*
 * View contract for picking a restaurant in the coupon flow, with a list or error result, explicit
 * loading toggles and a no-GPS state.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants.coupon

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.presentation.BaseView

interface RestaurantSelecionView : BaseView {
    fun showRestaurants(restaurantList: List<Restaurant>)
    fun showRestaurantsRetrievalError()
    fun showLoading()
    fun hideLoading()
    fun showNoGpsView()
}
