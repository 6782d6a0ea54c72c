package com.torravio.mcdonaldsbr.ui.commons.restaurant

import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * What the host of [RestaurantSelectionBaseFragment] does when the user works with the list, the
 * map or the search bar; the host also says whether the list is shown as a section.
 */
interface RestaurantSelectionBaseAction {
    val isSection: Boolean
    fun onRestaurantSelected(restaurant: Restaurant)
    fun onFavouriteClicked(restaurant: Restaurant)
    fun onMyLocationClick()
    fun searchBarOnAfterTextChanged(text: String)
    fun startEcommerce(restaurant: Restaurant)
}
